// Stand-in for Forge 1.12.2, not Forge. Entities are made with their (World) constructor, as from a save or an egg.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityRegistry {
    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        try {
            entityClass.getConstructor(World.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(name + " has no (World) constructor", e);
        }
    }
}
