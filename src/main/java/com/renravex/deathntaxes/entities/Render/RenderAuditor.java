/*
 * Client-only renderer that draws the auditor with ModelAuditor, a shadow size of 1.5 and one
 * fixed texture in the deathntaxes asset domain. FACTORY lets entity render registration build one
 * renderer per RenderManager.
 */
package com.renravex.deathntaxes.entities.Render;

import com.renravex.deathntaxes.entities.Entity.EntityAuditor;
import com.renravex.deathntaxes.entities.Model.ModelAuditor;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderAuditor extends RenderLiving<EntityAuditor> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("deathntaxes", "textures/entity/auditor.png");
    /**
     * Constructor reference that fits IRenderFactory's single method, which receives the
     * RenderManager.
     */
    public static final IRenderFactory<EntityAuditor> FACTORY = RenderAuditor::new;

    public RenderAuditor(RenderManager manager) {
        super(manager, new ModelAuditor(), 1.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityAuditor entity) {
        return TEXTURE;
    }
}
