/*
 * Base proxy with an empty pre-init hook and an advancement check that ClientProxy inherits
 * unchanged.
 */
package com.renravex.deathntaxes.proxy;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
    }

    public boolean doesPlayerHaveXAdvancement(EntityPlayer player, ResourceLocation id) {
        // Only a server player has a progress record, so any other player, such as the client
        // copy, gives false.
        if (!(player instanceof EntityPlayerMP)) {
            return false;
        }
        EntityPlayerMP playerMP = (EntityPlayerMP) player;
        Advancement advancement = playerMP.func_184102_h().func_191949_aK().func_192778_a(id);
        // An id the server does not know gives false rather than a null progress lookup.
        return advancement != null && playerMP.func_192039_O().func_192747_a(advancement).func_192105_a();
    }
}
