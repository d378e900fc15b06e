/*
 * Clock item whose time model property shows how far the holding player's tax countdown has run.
 * The getter reads the player's tax capability and maps elapsed time onto steps from 0 to 31 while
 * the remaining time lies between 0 and the full length.
 */
package com.renravex.deathntaxes.items;

import com.renravex.deathntaxes.Deathntaxes;
import com.renravex.deathntaxes.capability.CapabilityTax;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemAuditorClock extends Item {
    public ItemAuditorClock(String name){
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(Deathntaxes.TAX_TAB);
        // Registers a getter under the key time; item model overrides keyed on time compare
        // against the float it returns.
        this.func_185043_a(new ResourceLocation("time"), new IItemPropertyGetter()
        {
            // These fields keep the state wobble uses between calls.
            @SideOnly(Side.CLIENT)
            double rotation;
            @SideOnly(Side.CLIENT)
            double rota;
            @SideOnly(Side.CLIENT)
            long lastUpdateTick;
            @SideOnly(Side.CLIENT)
            public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn)
            {
                // With no holder, the entity from func_82836_z is used, and with no world, that
                // entity's world. With neither available, the value is 0.
                Entity entity = entityIn != null ? entityIn : stack.func_82836_z();

                if (worldIn == null && entity != null)
                {
                    worldIn = entity.field_70170_p;
                }
                if (worldIn == null)
                {
                    return 0.0F;
                }
                double d0;
                // Only a holder passed as entityIn that is a player with a non-null tax capability
                // gives a tax reading. Every other case, including the fallback entity, returns
                // Math.random(), which is in [0,1).
                if (entityIn instanceof EntityPlayer){
                    EntityPlayer p = (EntityPlayer)entityIn;
                    if (p.hasCapability(CapabilityTax.TAX_CAP, null)) {
                        CapabilityTax.ICapabilityTax tax =  p.getCapability(CapabilityTax.TAX_CAP, null);
                        if(tax != null) {
                            // When both times match, including the -2 idle value, the reading is 0
                            // and the division is skipped. Example: max 1000 and taxTime 250 give
                            // 750/1000*31 = 23.25, rounded to 23.
                            if((tax.getMaxTime() - tax.getTaxTime()) == 0) {
                                d0 = 0;
                            } else {
                                d0 = Math.round((float)(tax.getMaxTime() - tax.getTaxTime())/(tax.getMaxTime())*31);
                                Deathntaxes.logger.debug("CALCULATING BEBOP");
                            }
                        } else {
                            d0 = Math.random();
                        }
                    } else {
                        d0 = Math.random();
                    }
                } else {
                    d0 = Math.random();
                }
                Deathntaxes.logger.debug(d0);
                return (float)d0;
            }
            @SideOnly(Side.CLIENT)
            private double wobble(World worldIn, double angle)
            {
                // Steps once per distinct func_82737_E value: the gap to angle is adjusted through
                // func_191273_b, a tenth of it is added to rota, rota is scaled by 0.9, and
                // rotation advances by rota.
                if (worldIn.func_82737_E() != this.lastUpdateTick)
                {
                    this.lastUpdateTick = worldIn.func_82737_E();
                    double d0 = angle - this.rotation;
                    d0 = MathHelper.func_191273_b(d0 + 0.5D, 1.0D) - 0.5D;
                    this.rota += d0 * 0.1D;
                    this.rota *= 0.9D;
                    this.rotation = MathHelper.func_191273_b(this.rotation + this.rota, 1.0D);
                }
                return this.rotation;
            }
        });
    }

}
