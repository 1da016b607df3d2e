// Stand-in for FML's ModConfig (not the game): only its kinds.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type { COMMON }

    private ModConfig() {}
}
