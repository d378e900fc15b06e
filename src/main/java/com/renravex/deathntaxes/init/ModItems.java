/*
 * Creates the mod's clock item and hooks it into Forge's item registry and, on the client, its
 * inventory model. init must run before the item registry and model events, because registerItems
 * and registerRenders use CLOCK exactly as init left it.
 */
package com.renravex.deathntaxes.init;

import com.renravex.deathntaxes.Deathntaxes;
import com.renravex.deathntaxes.items.ItemAuditorClock;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class ModItems {
    public static Item CLOCK;

    public static void init(){
        CLOCK = new ItemAuditorClock("aclock");

    }
    public static Item quickItemRegistry(String name){
        // Builds a plain Item, passing name to both setRegistryName and func_77655_b,
        // Deathntaxes.TAX_TAB to func_77637_a and 64 to func_77625_d.
        return new Item().setRegistryName(name).func_77655_b(name).func_77637_a(Deathntaxes.TAX_TAB).func_77625_d(64);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> e){
        e.getRegistry().registerAll(CLOCK);

    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerRenders(ModelRegistryEvent e) {
        registerRender(CLOCK);
    }

    @SideOnly(Side.CLIENT)
    public static void registerRender(Item item){

        // When func_77614_k is false, the item gets a single model at metadata 0. Otherwise, every
        // stack that func_150895_a lists for the item's tab maps its func_77960_j value to the
        // same inventory model.
        if(!item.func_77614_k()) {
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        } else {
            NonNullList<ItemStack> list = NonNullList.func_191196_a();
            item.func_150895_a(item.func_77640_w(), list);
            for (ItemStack stack	: list){
                ModelLoader.setCustomModelResourceLocation(item, stack.func_77960_j(), new ModelResourceLocation(item.getRegistryName(), "inventory"));
            }
        }
    }
}
