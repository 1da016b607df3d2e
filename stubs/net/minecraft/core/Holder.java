// Stand-in for Minecraft's Holder (not the game): a value with the key it is known by, if any.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public final class Holder<T> {
    private final ResourceKey<T> key;
    private final T value;

    public Holder(ResourceKey<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public static <T> Holder<T> direct(T value) { return new Holder<>(null, value); }

    public T value() { return value; }

    public boolean is(ResourceKey<T> other) { return key == other; }

    @Override
    public String toString() { return key != null ? key.location().toString() : String.valueOf(value); }
}
