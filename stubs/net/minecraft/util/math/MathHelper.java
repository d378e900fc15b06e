// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact, unlike the game's table-based sine.
     */
    public static float func_76126_a(float value) { return (float) Math.sin(value); }
    public static float func_76134_b(float value) { return (float) Math.cos(value); }
    public static float func_76129_c(float value) { return (float) Math.sqrt(value); }
    public static double func_191273_b(double value, double modulo) { return (value % modulo + modulo) % modulo; }
}
