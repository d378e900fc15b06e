// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    /**
     * Unlike Minecraft, the manager is not kept.
     */
    protected Render(RenderManager manager) {}
    public abstract void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks);
    protected abstract ResourceLocation func_110775_a(T entity);
}
