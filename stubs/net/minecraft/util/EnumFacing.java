// Stand-in for Minecraft 1.12.2, not the game. The mod only passes null sides.
package net.minecraft.util;

public enum EnumFacing {}
