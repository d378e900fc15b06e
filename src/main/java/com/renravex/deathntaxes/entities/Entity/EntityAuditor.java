/*
 * Server-side behaviour of the auditor mob. Each tick it closes in on its target by at most half a
 * block until it is two blocks away, and it counts down its wait. After that it marks the target's
 * tax capability aggravated every tick. While it is within three blocks, it also hits for 4 damage
 * every 20 ticks. Right-clicking it with enough of the configured item pays it off and removes it.
 */
package com.renravex.deathntaxes.entities.Entity;

import com.renravex.deathntaxes.Config.ConfigDeathntaxes;
import com.renravex.deathntaxes.capability.CapabilityTax;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Floats to the player it came for and waits to be paid; unpaid, it aggravates the tax and strikes.
 * The target is not saved, so a loaded or egg-spawned auditor leaves on its first tick.
 */
public class EntityAuditor extends EntityLiving {
    private EntityPlayer target;
    /**
     * Ticks left before the auditor turns hostile; only the four-argument constructor sets it, so
     * it is 0 otherwise.
     */
    private int waitTime;
    private int amount;

    public EntityAuditor(World worldIn) {
        super(worldIn);
        // Sets the size, turns off gravity and sets the no-clip flag, which lets it pass through
        // blocks while floating.
        this.func_70105_a(3.5F, 3.6F);
        this.func_189654_d(true);
        this.field_70145_X = true;
    }

    public EntityAuditor(World worldIn, EntityPlayer target, int waitTime, int amount) {
        this(worldIn);
        this.target = target;
        this.waitTime = waitTime;
        this.amount = amount;
    }

    public EntityPlayer getTarget() {
        return target;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // field_72995_K marks a client world, so all of the following logic runs only on the
        // server.
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        // A null target (loaded or spawned without one) or a dead one makes the auditor remove
        // itself before it touches the capability.
        if (target == null || !target.func_70089_S()) {
            this.func_70106_y();
            return;
        }
        float distance = this.func_70032_d(target);
        if (distance > 2.0F) {
            // The fraction moved is min(0.5, distance - 2) / distance, so it never overshoots the
            // 2-block stop: at distance 2.3 it moves 0.3 and ends at exactly 2.0.
            double step = Math.min(0.5F, distance - 2.0F) / distance;
            this.func_70107_b(field_70165_t + (target.field_70165_t - field_70165_t) * step, field_70163_u + (target.field_70163_u - field_70163_u) * step, field_70161_v + (target.field_70161_v - field_70161_v) * step);
        }
        if (waitTime > 0) {
            waitTime--;
        } else {
            getTax().setAggravated(true);
            // field_70173_aa is the tick age, so at most one strike lands per 20 ticks, and only
            // within 3 blocks.
            if (distance <= 3.0F && this.field_70173_aa % 20 == 0) {
                target.func_70097_a(DamageSource.func_76358_a(this), 4.0F);
            }
        }
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Refuses anyone but the target, any other item and a stack smaller than amount; the
        // configured item id is looked up on every click.
        if (player != target || stack.func_77973_b() != Item.func_111206_d(ConfigDeathntaxes.auditorItem) || stack.func_190916_E() < amount) {
            return false;
        }
        // Takes exactly amount from the held stack, then clears aggravation before the auditor
        // removes itself.
        stack.func_190918_g(amount);
        getTax().setAggravated(false);
        this.func_70106_y();
        return true;
    }

    private CapabilityTax.ICapabilityTax getTax() {
        // Reads the capability from the target, not from this entity, so it needs a non-null
        // target.
        return target.getCapability(CapabilityTax.TAX_CAP, null);
    }
}
