// Stand-in for Minecraft 1.12.2, not the game. Names and stack sizes are not shown here, so their setters keep nothing.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import standin.Launcher;

public class Item {
    public static final Map<ResourceLocation, Item> field_150901_e = new HashMap<>();
    private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    private ResourceLocation registryName;
    private CreativeTabs tab;

    static {
        // Only these two vanilla items are registered in this stub.
        for (String name : new String[]{"minecraft:ender_eye", "minecraft:emerald"}) {
            Item item = new Item().setRegistryName(name);
            field_150901_e.put(item.getRegistryName(), item);
        }
    }

    /**
     * Numeric ids are not looked up, unlike the game.
     */
    public static Item func_111206_d(String id) { return field_150901_e.get(new ResourceLocation(id)); }

    public Item setRegistryName(String name) {
        registryName = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Launcher.activeMod, name);
        return this;
    }

    public ResourceLocation getRegistryName() { return registryName; }
    public Item func_77655_b(String name) { return this; }
    public Item func_77625_d(int size) { return this; }
    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_77640_w() { return tab; }
    /**
     * Always false, unlike the game, which returns the item's subtype flag.
     */
    public boolean func_77614_k() { return false; }
    public final void func_185043_a(ResourceLocation key, IItemPropertyGetter getter) { properties.put(key, getter); }
    public IItemPropertyGetter func_185045_a(ResourceLocation key) { return properties.get(key); }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (tab == this.tab) items.add(new ItemStack(this));
    }
}
