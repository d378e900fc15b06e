// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.text;

public enum TextFormatting {
    GOLD('6'), WHITE('f');

    private final char code;

    TextFormatting(char code) { this.code = code; }
    @Override public String toString() { return "\u00a7" + code; }
}
