// Stand-in for NeoForge's ModConfigSpec (not the game): values with defaults that can be read once
// the host has loaded the spec; no file is read or written.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    /** What the host does when it loads the config: every value starts at its default. */
    public void load() {
        values.forEach(value -> value.loaded(true));
    }

    /** What the host does when it unloads the config: reading a value throws again. */
    public void unload() {
        values.forEach(value -> value.loaded(false));
    }

    public static class ConfigValue<T> {
        private final T defaultValue;
        private T value;
        private boolean loaded;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        private void loaded(boolean loaded) {
            this.value = defaultValue;
            this.loaded = loaded;
        }

        public T get() {
            if (!loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }

        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) { super(defaultValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(int defaultValue) { super(defaultValue); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(double defaultValue) { super(defaultValue); }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public Builder comment(String comment) { return this; }

        public Builder push(String section) { return this; }

        public Builder pop() { return this; }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(defaultValue)); }

        public <T> ConfigValue<T> define(String path, T defaultValue) { return add(new ConfigValue<>(defaultValue)); }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(defaultValue));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(defaultValue));
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }
}
