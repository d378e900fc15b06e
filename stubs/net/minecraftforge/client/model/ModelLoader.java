// Stand-in for Forge 1.12.2, not Forge. It reports a missing model file, as the game logs one.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import standin.Launcher;

public class ModelLoader {
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        Launcher.checkResource("assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json");
    }
}
