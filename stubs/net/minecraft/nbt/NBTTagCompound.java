// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74757_a(String key, boolean value) { tags.put(key, value); }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }
    public void func_186854_a(String key, UUID value) { tags.put(key, value); }
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(tags.get(key)); }
    public int func_74762_e(String key) { return tags.get(key) instanceof Integer ? (Integer) tags.get(key) : 0; }
    /**
     * A missing key gives null here; the game reads key+"Most" and key+"Least" long tags and never
     * gives null.
     */
    public UUID func_186857_a(String key) { return (UUID) tags.get(key); }
    public NBTBase func_74781_a(String key) { return tags.get(key) instanceof NBTBase ? (NBTBase) tags.get(key) : null; }
    public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(); }
}
