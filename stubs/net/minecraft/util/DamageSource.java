// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource {
    private final Entity trueSource;

    private DamageSource(Entity trueSource) { this.trueSource = trueSource; }
    /**
     * Records no "mob" damage type, unlike the game.
     */
    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource(mob); }
    public Entity func_76346_g() { return trueSource; }
}
