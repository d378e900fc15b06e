// Stand-in for Minecraft 1.12.2, not the game. The client's world and the entity it views from; tasks run at once.
package net.minecraft.client;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public Entity field_175622_Z;

    public static Minecraft func_71410_x() { return INSTANCE; }
    public Entity func_175606_aa() { return field_175622_Z; }
    public void func_152344_a(Runnable task) { task.run(); }
}
