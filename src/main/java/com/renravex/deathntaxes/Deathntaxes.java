/*
 * Sets up the mod when Forge pre-initialises it. It registers the tax capability with its storage
 * and default factory, sets up network messages, items and entities, and registers an event
 * handler instance on the Forge bus. It then passes control to the side-specific proxy. The
 * capability is registered first, so it exists before any of the later setup can attach or query
 * it.
 */
package com.renravex.deathntaxes;

import com.renravex.deathntaxes.capability.CapabilityTax;
import com.renravex.deathntaxes.init.ModEntities;
import com.renravex.deathntaxes.init.ModEvents;
import com.renravex.deathntaxes.init.ModItems;
import com.renravex.deathntaxes.network.DeathntaxesPacketHandler;
import com.renravex.deathntaxes.proxy.CommonProxy;
import com.renravex.deathntaxes.tabs.TaxTab;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Deathntaxes.MODID)
public class Deathntaxes {
    public static final String MODID = "deathntaxes";
    /**
     * Built when the class loads, with the mod id as the tab label, so items set up in preInit can
     * already refer to it.
     */
    public static final CreativeTabs TAX_TAB = new TaxTab(MODID);
    public static final Logger logger = LogManager.getLogger(MODID);

    @Mod.Instance
    public static Deathntaxes instance;

    /**
     * Forge fills this field before preInit runs: with ClientProxy on a client and CommonProxy on
     * a dedicated server.
     */
    @SidedProxy(clientSide = "com.renravex.deathntaxes.proxy.ClientProxy", serverSide = "com.renravex.deathntaxes.proxy.CommonProxy")
    public static CommonProxy commonProxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // TaxMethods::new supplies default instances, and Storage converts the capability to and
        // from NBT.
        CapabilityManager.INSTANCE.register(CapabilityTax.ICapabilityTax.class, new CapabilityTax.Storage(), CapabilityTax.TaxMethods::new);
        DeathntaxesPacketHandler.initMessages();
        ModItems.init();
        ModEntities.init();
        // onDeath is an instance handler, which @Mod.EventBusSubscriber does not reach.
        MinecraftForge.EVENT_BUS.register(new ModEvents());
        // Runs last, so side-specific setup sees items and entities that are already initialised.
        commonProxy.preInit(event);
    }
}
