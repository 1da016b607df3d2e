// Stand-in for Minecraft's Mth (not the game): the math helpers the mod calls.
package net.minecraft.util;

public final class Mth {
    public static double atan2(double y, double x) { return Math.atan2(y, x); }

    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }

    private Mth() {}
}
