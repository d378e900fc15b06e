// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.advancements;

public class AdvancementProgress {
    private final boolean done;

    AdvancementProgress(boolean done) { this.done = done; }
    public boolean func_192105_a() { return done; }
}
