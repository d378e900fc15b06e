/*
 * Registers the EntityAuditor type with Forge under deathntaxes:Auditor as network id 1, with
 * tracking range 140, update interval 3 and velocity updates. On the client it binds
 * RenderAuditor.FACTORY as the renderer for that type.
 */
package com.renravex.deathntaxes.init;

import com.renravex.deathntaxes.Deathntaxes;
import com.renravex.deathntaxes.entities.Entity.EntityAuditor;
import com.renravex.deathntaxes.entities.Render.RenderAuditor;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ModEntities {
    public static void init() {
        // id++ gives 1 to the auditor and leaves 2 for any entity registered after it.
        int id=1;
        EntityRegistry.registerModEntity(new ResourceLocation("deathntaxes", "Auditor"), EntityAuditor.class, "Auditor", id++, Deathntaxes.instance, 140, 3, true, 0, 0);
    }

    public static void registerSpawns() {

    }

    @SideOnly(Side.CLIENT)
    public static void initModels() {
        RenderingRegistry.registerEntityRenderingHandler(EntityAuditor.class, RenderAuditor.FACTORY);
    }
}
