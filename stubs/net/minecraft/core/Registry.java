// Stand-in for Minecraft's Registry (not the game): ids to values, with an optional default id.
package net.minecraft.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultId;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        byValue.put(value, id);
        return value;
    }

    /** An unknown id answers the default value (air for items), or null without a default. */
    public T get(ResourceLocation id) {
        T value = byId.get(id);
        return value != null || defaultId == null ? value : byId.get(defaultId);
    }

    public Optional<Holder<T>> get(ResourceKey<T> key) {
        return Optional.ofNullable(byId.get(key.location())).map(value -> new Holder<>(key, value));
    }

    /** An unregistered value answers the default id. */
    public ResourceLocation getKey(T value) {
        return byValue.getOrDefault(value, defaultId);
    }

    public Collection<T> values() { return byId.values(); }
}
