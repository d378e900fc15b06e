// Stand-in for Minecraft 1.12.2, not the game. Text comes from the assets/*/lang/en_us.lang files the launcher found.
package net.minecraft.util.text;

import standin.Launcher;

public class TextComponentTranslation extends TextComponentString {
    public TextComponentTranslation(String key, Object... args) { super(String.format(Launcher.translate(key), args)); }
}
