// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151061_bv = Item.func_111206_d("minecraft:ender_eye");
}
