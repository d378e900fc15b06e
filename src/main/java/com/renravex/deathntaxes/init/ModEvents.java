/*
 * Drives a per-player tax countdown. Each player gets a tax capability. At the end phase of each
 * player tick, the countdown length and price are recomputed from how many advancements in
 * ConfigDeathntaxes.auditorAdv the player has completed, and the countdown steps down by one. When
 * it hits zero, an EntityAuditor is spawned near the player, and the state is then broadcast with
 * DatPacketTax. The static fields playerTicks and count are shared by all players, and config
 * edits are re-synced so the formulas see new values on the next tick.
 */
package com.renravex.deathntaxes.init;

import com.renravex.deathntaxes.Config.ConfigDeathntaxes;
import com.renravex.deathntaxes.Deathntaxes;
import com.renravex.deathntaxes.capability.CapabilityTax;
import com.renravex.deathntaxes.entities.Entity.EntityAuditor;
import com.renravex.deathntaxes.network.DatPacketTax;
import com.renravex.deathntaxes.network.DeathntaxesPacketHandler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber
public class ModEvents {
    /**
     * Written by both calcTax and calcTaxAmount and shared by all players, so it only holds the
     * count for the player processed most recently.
     */
    private static int count;
    /**
     * Ticks elapsed in the current countdown, keyed by player UUID; a value of 0 marks a fresh
     * cycle.
     */
    private static final Map<UUID, Integer> playerTicks = new HashMap<>();

    @SubscribeEvent
    public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event) {
        // Reacts only to this mod's config; the sync refreshes the ConfigDeathntaxes values read
        // by the tax formulas.
        if (event.getModID().equals("deathntaxes")) {
            ConfigManager.sync("deathntaxes", Config.Type.INSTANCE);
        }
    }

    @SubscribeEvent
    public static void taxWarn(AdvancementEvent e){
        EntityPlayer p = e.getEntityPlayer();

        Advancement advancement = e.getAdvancement();
        // The advancement list that sets the tax also decides which advancements trigger this
        // warning.
        List<String> l = Arrays.asList(ConfigDeathntaxes.auditorAdv);

        if (!l.isEmpty() && l.contains(advancement.func_192067_g().toString()))
        {
            // The message is built only when field_72995_K is false, the same guard PlayerTick
            // uses.
            if(!p.field_70170_p.field_72995_K) {
                p.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Auditor: " + TextFormatting.WHITE).func_150257_a(new TextComponentTranslation("deathntaxes.auditor.tax")));
            }
        }
    }
    @SubscribeEvent
    public static void attachCapabilities(AttachCapabilitiesEvent<Entity> e){
        if (e.getObject() instanceof EntityPlayer){
            // Each player gets a fresh TaxMethods instance under CapabilityTax.ID, which
            // PlayerTick and the clock item read back through TAX_CAP with a null side.
            e.addCapability(CapabilityTax.ID, new CapabilityTax.Provider(new CapabilityTax.TaxMethods(), CapabilityTax.TAX_CAP, null));
        }
    }

    @SubscribeEvent
    public static void PlayerTick(TickEvent.PlayerTickEvent evt)
    {
        // Handling only the END phase makes the countdown move once per player tick.
        if (evt.phase == TickEvent.Phase.END)
        {
            EntityPlayer p = evt.player;

            if(p.hasCapability(CapabilityTax.TAX_CAP, null)) {
                CapabilityTax.ICapabilityTax tax =  p.getCapability(CapabilityTax.TAX_CAP, null);
                if(tax != null) {
                    if (!p.field_70170_p.field_72995_K) {
                        // Recomputed every tick, so a newly completed advancement or a config
                        // change takes effect immediately.
                        int taxtime = calcTax(p);
                        int taxamount = calcTaxAmount(p);
                        tax.setMaxTime(taxtime);
                        tax.setTaxAmount(taxamount);
                        int i = playerTicks.getOrDefault(p.func_110124_au(), 0);
                        // A stored count of 0 starts a new cycle at the full length.
                        if(i==0){
                            tax.setTaxTime(taxtime);
                        }
                        if(tax.getMaxTime()<tax.getTaxTime()+i){
                            tax.setTaxTime(tax.getMaxTime());
                            i=1;
                        }
                        // At -2, the value calcTax returns with no completed listed advancement,
                        // the countdown never moves. Example with length 3: successive ticks leave
                        // taxTime at 2, 1, then 0 (auditor spawns), then -1, which resets to 3
                        // below.
                        if(tax.getMaxTime() > -2 && tax.getTaxTime() > -2) {
                            i++;
                            tax.setTaxTime(tax.getTaxTime() - 1);
                        }
                        if (tax.getTaxTime() == 0) {
                            if (!p.field_70170_p.field_72995_K) {
                                // The auditor receives the player as its target, 48000, and the
                                // price from calcTaxAmount.
                                EntityAuditor auditor = new EntityAuditor(p.field_70170_p, evt.player, 48000,taxamount);
                                // nextInt(20)-10 gives an offset of -10 to 9 on both horizontal
                                // axes, and nextInt(6) gives 0 to 5 upward; these are added to
                                // field_70165_t, field_70163_u and field_70161_v.
                                BlockPos pos = new BlockPos(p.field_70165_t + p.func_70681_au().nextInt(20) - 10, p.field_70163_u + p.func_70681_au().nextInt(6), p.field_70161_v + p.func_70681_au().nextInt(20) - 10);
                                auditor.func_70080_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0.0F, 0.0F);
                                p.field_70170_p.func_72838_d(auditor);
                                auditor.func_110163_bv();
                            }
                            p.func_145747_a(new TextComponentString(TextFormatting.GOLD + "Auditor has spawned"));
                        }
                        // A countdown past zero restarts at the full length with the tick count
                        // back at 0; with the -2 value this just rewrites -2 every tick.
                        if(tax.getTaxTime() <= -1){
                            tax.setTaxTime(tax.getMaxTime());
                            i=0;
                        }
                        playerTicks.put(p.func_110124_au(), i);
                        // Sent every tick, even while the countdown is idle, carrying the
                        // aggravated flag, both times and the price.
                        DeathntaxesPacketHandler.sendPacketToAllPlayers(new DatPacketTax(p.func_145782_y(), tax.getAggravated(), tax.getMaxTime(), tax.getTaxTime(), tax.getTaxAmount()));
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onDeath(LivingDeathEvent e) {
        EntityLivingBase poorsoul = e.getEntityLiving();

        DamageSource source = e.getSource();
        // Only when the killer is an EntityAuditor and the victim is the player it targets is
        // func_70106_y called on that auditor, guarded by its world's field_72995_K being false.
        if(source.func_76346_g() instanceof EntityAuditor) {
            if (poorsoul instanceof EntityPlayer) {
                EntityAuditor auditor = (EntityAuditor) source.func_76346_g();
                EntityPlayer player = (EntityPlayer) poorsoul;
                if(auditor.getTarget() == player && !auditor.func_190670_t_().field_72995_K) {
                    auditor.func_70106_y();
                }
            }
        }
    }

    //formula is upper limit - (tax decrease * count)
    public static int calcTax(EntityPlayer mp)
    {
        // -2 is the value PlayerTick treats as no countdown. Example: maxTime 24000, decTime 2000
        // and count 3 give 18000.
        int taxTime = -2;
        count = countCompletedAdvancements(mp, ConfigDeathntaxes.auditorAdv);
        if(count > 0) {
            taxTime = ConfigDeathntaxes.maxTime - (ConfigDeathntaxes.decTime * count);
        }

        return taxTime;

    }
    public static int calcTaxAmount(EntityPlayer mp)
    {
        // The price is 0 with no completed advancement; otherwise it is capped at capPrice.
        // Example: minPrice 10, incPrice 5 and count 4 give 30, or 25 if capPrice is 25.
        int amount = 0;
        count = countCompletedAdvancements(mp, ConfigDeathntaxes.auditorAdv);
        if(count > 0) {
            amount = ConfigDeathntaxes.minPrice + (count*ConfigDeathntaxes.incPrice);
        }
        if(amount>ConfigDeathntaxes.capPrice){
            amount = ConfigDeathntaxes.capPrice;
        }
        return amount;
    }

    public static int countCompletedAdvancements(EntityPlayer currentPlayer, String[] advancementNamesList)
    {
        // Each entry is checked through the common proxy; an entry listed twice counts twice, and
        // an empty list gives 0.
        int i = 0;
        for (String adv : advancementNamesList)
        {
            ResourceLocation loc = new ResourceLocation(adv);
            boolean isCompleted = Deathntaxes.commonProxy.doesPlayerHaveXAdvancement(currentPlayer, loc);
            if (isCompleted)
            {
                i++;
            }
        }
        return i;
    }

    public int getACTUALTIME(EntityPlayer p){
        // Returns 0 for a player with no entry yet.
        return playerTicks.getOrDefault(p.func_110124_au(), 0);
    }
}
