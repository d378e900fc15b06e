/*
 * On the client, runs the shared pre-init first and then the entity model setup from ModEntities.
 */
package com.renravex.deathntaxes.proxy;

import com.renravex.deathntaxes.init.ModEntities;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        ModEntities.initModels();
    }
}
