// Stand-in for Minecraft's RegistryAccess (not the game): the level's data registries (structures).
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

public class RegistryAccess {
    private final Registry<Structure> structures = new Registry<>(Registries.STRUCTURE, null);

    public RegistryAccess() {
        structures.register(ResourceLocation.withDefaultNamespace("igloo"), new Structure());
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        // Only structures exist here; the game would answer other registries, biomes among them,
        // without throwing.
        if (key != structures.key()) throw new IllegalStateException("Missing registry " + key);
        return (Registry<T>) structures;
    }
}
