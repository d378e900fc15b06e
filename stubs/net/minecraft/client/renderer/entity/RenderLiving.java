// Stand-in for Minecraft 1.12.2, not the game. Drawing checks the texture, poses the model and counts its boxes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import standin.Launcher;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    protected final ModelBase field_77045_g;

    public RenderLiving(RenderManager manager, ModelBase model, float shadowSize) {
        super(manager);
        field_77045_g = model;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        ResourceLocation texture = func_110775_a(entity);
        Launcher.checkResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a());
        float age = entity.field_70173_aa + partialTicks;
        field_77045_g.boxesDrawn = 0;
        // Limb swing, yaw and pitch are fixed at zero here; the game takes them from the entity.
        field_77045_g.func_78087_a(0, 0, age, 0, 0, 0.0625F, entity);
        field_77045_g.func_78088_a(entity, 0, 0, age, 0, 0, 0.0625F);
        System.out.println("drew " + field_77045_g.getClass().getSimpleName() + ": " + field_77045_g.boxesDrawn + " boxes, texture " + texture);
    }
}
