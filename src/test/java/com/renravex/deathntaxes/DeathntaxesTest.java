/*
 * JUnit tests that drive the mod through the Launcher. Each test first fixes the config and starts
 * the Launcher. It then sends command strings such as grant, tick, join, relog, give, pay, draw
 * and config. Finally it checks the tax capability, chat, auditor spawning, payment, damage and
 * model drawing. The expected numbers all follow from the config values set in setUp.
 */
package com.renravex.deathntaxes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renravex.deathntaxes.Config.ConfigDeathntaxes;
import com.renravex.deathntaxes.capability.CapabilityTax;
import com.renravex.deathntaxes.entities.Entity.EntityAuditor;
import com.renravex.deathntaxes.init.ModItems;
import com.renravex.deathntaxes.network.DatPacketTax;
import com.renravex.deathntaxes.network.DeathntaxesPacketHandler;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.Before;
import org.junit.Test;
import standin.Launcher;

public class DeathntaxesTest {
    private static final String IRON = "minecraft:story/iron_tools";

    @Before
    public void setUp() throws Exception {
        // With these values, each listed advancement held cuts the max time from 120 by 20 and
        // raises the price from 10 by 2, capped at 64.
        ConfigDeathntaxes.auditorItem = "minecraft:emerald";
        ConfigDeathntaxes.auditorAdv = new String[]{IRON, "minecraft:story/mine_diamond"};
        ConfigDeathntaxes.maxTime = 120;
        ConfigDeathntaxes.decTime = 20;
        ConfigDeathntaxes.minPrice = 10;
        ConfigDeathntaxes.incPrice = 2;
        ConfigDeathntaxes.capPrice = 64;
        // Started after the config fields are set, so the start already sees this configuration.
        Launcher.start();
    }

    private static CapabilityTax.ICapabilityTax tax(EntityPlayer player) {
        return player.getCapability(CapabilityTax.TAX_CAP, null);
    }

    /** Grants a listed advancement and ticks until the countdown brings an auditor. */
    private static EntityAuditor spawnAuditor() throws Exception {
        // Holding IRON alone gives a max time of 120 - 20 = 100, so the 200-tick cap leaves room
        // for one full countdown; the assertion then requires exactly one auditor.
        Launcher.run("grant", IRON);
        for (int n = 0; n < 200 && Launcher.auditors().isEmpty(); n++) Launcher.run("tick", "1");
        assertEquals(1, Launcher.auditors().size());
        return Launcher.auditors().get(0);
    }

    @Test
    public void loadingRegistersClockCapabilityAndRenderer() {
        Item clock = Item.func_111206_d("deathntaxes:aclock");
        assertSame(ModItems.CLOCK, clock);
        assertSame(Deathntaxes.TAX_TAB, clock.func_77640_w());
        assertNotNull(CapabilityTax.TAX_CAP);
        assertNotNull(RenderingRegistry.FACTORIES.get(EntityAuditor.class));
        assertTrue(Launcher.reports.toString(), Launcher.reports.isEmpty());
    }

    @Test
    public void taxStateIsOnThePlayerAndSurvivesRelog() throws Exception {
        // The tax capability belongs to players only; an auditor must not carry it.
        assertFalse(new EntityAuditor(Launcher.world).hasCapability(CapabilityTax.TAX_CAP, null));
        Launcher.run("grant", IRON, "tick", "30");
        tax(Launcher.player).setAggravated(true);
        CapabilityTax.ICapabilityTax before = tax(Launcher.player);
        // After the relog one tick runs, so the restored countdown is exactly one lower and the
        // other fields are unchanged.
        Launcher.run("relog", "tick", "1");
        CapabilityTax.ICapabilityTax after = tax(Launcher.player);
        assertTrue(after.getAggravated());
        assertEquals(before.getTaxTime() - 1, after.getTaxTime());
        assertEquals(before.getMaxTime(), after.getMaxTime());
        assertEquals(before.getTaxAmount(), after.getTaxAmount());
    }

    @Test
    public void countdownFollowsListedAdvancements() throws Exception {
        // root is not a listed advancement, so both times stay at -2.
        Launcher.run("grant", "minecraft:story/root", "tick", "5");
        assertEquals(-2, tax(Launcher.player).getMaxTime());
        assertEquals(-2, tax(Launcher.player).getTaxTime());

        Launcher.run("grant", IRON, "grant", "minecraft:story/mine_diamond", "tick", "1");
        // Both listed advancements held: 120 - 2 * 20 = 80 ticks and a price of 10 + 2 * 2 = 14.
        assertEquals(120 - 2 * 20, tax(Launcher.player).getMaxTime());
        assertEquals(10 + 2 * 2, tax(Launcher.player).getTaxAmount());
        // The client copy is not a server player, so the proxy answers false even though the
        // server player holds the advancement.
        assertFalse(Deathntaxes.commonProxy.doesPlayerHaveXAdvancement(Launcher.clientPlayer, new ResourceLocation(IRON)));

        // A cap below 14 takes effect on the next tick and clamps the price to 12.
        ConfigDeathntaxes.capPrice = 12;
        Launcher.run("tick", "1");
        assertEquals(12, tax(Launcher.player).getTaxAmount());
    }

    @Test
    public void eachPlayerCountsDownAlone() throws Exception {
        EntityPlayer first = Launcher.player;
        // The first player ticks 30 before the join and 2 after, so 32 in all; the second player
        // ticks only the last 2. Each starts from max time 100.
        Launcher.run("grant", IRON, "tick", "30", "join", "grant", IRON, "tick", "2");
        assertEquals(100 - 32, tax(first).getTaxTime());
        assertEquals(100 - 2, tax(Launcher.player).getTaxTime());
    }

    @Test
    public void auditorComesWhenCountdownEnds() throws Exception {
        EntityAuditor auditor = spawnAuditor();
        assertSame(Launcher.player, auditor.getTarget());
        assertTrue(Launcher.player.chat.contains("\u00a76Auditor has spawned"));
        // The countdown reads 0 on the spawn tick and is reset to the full 100 one tick later.
        assertEquals(0, tax(Launcher.player).getTaxTime());
        Launcher.run("tick", "1");
        assertEquals(100, tax(Launcher.player).getTaxTime());
        // After 40 more ticks the approach has stopped at the 2-block distance.
        Launcher.run("tick", "40");
        assertEquals(2.0F, auditor.func_70032_d(Launcher.player), 0.01F);
    }

    @Test
    public void listedAdvancementWarnsInChat() throws Exception {
        Launcher.run("grant", "minecraft:story/root");
        assertEquals(Collections.emptyList(), Launcher.player.chat);
        // Only a listed advancement posts the warning, and it appears exactly once.
        Launcher.run("grant", IRON);
        assertEquals(Collections.singletonList("\u00a76Auditor: \u00a7fYour progress has been noted. The auditor will now come sooner and ask for more."), Launcher.player.chat);
    }

    @Test
    public void clientCopyAndClockFollowTheServer() throws Exception {
        Launcher.run("grant", IRON, "tick", "30");
        CapabilityTax.ICapabilityTax server = tax(Launcher.player), client = tax(Launcher.clientPlayer);
        assertEquals(server.getTaxTime(), client.getTaxTime());
        assertEquals(server.getMaxTime(), client.getMaxTime());
        assertEquals(server.getTaxAmount(), client.getTaxAmount());
        // The clock maps elapsed time to 0..31 as round((max - time) / max * 31); after 30 ticks
        // of 100 that is round(9.3) = 9.
        float time = ModItems.CLOCK.func_185045_a(new ResourceLocation("time")).func_185085_a(new ItemStack(ModItems.CLOCK), Launcher.clientPlayer.field_70170_p, Launcher.clientPlayer);
        assertEquals(Math.round((server.getMaxTime() - server.getTaxTime()) / (float) server.getMaxTime() * 31), time, 0.0F);

        // A packet carrying time -5, sent after the sync, must leave the client copy's time
        // unchanged and must not set aggravation.
        DeathntaxesPacketHandler.sendPacketToAllPlayers(new DatPacketTax(-5, true, 1, 1, 1));
        assertEquals(server.getTaxTime(), client.getTaxTime());
        assertFalse(client.getAggravated());
    }

    @Test
    public void payingTakesTheTaxAndSendsTheAuditorAway() throws Exception {
        EntityAuditor auditor = spawnAuditor();
        tax(Launcher.player).setAggravated(true);
        // Ender eyes are the wrong item and are refused.
        Launcher.run("give", "minecraft:ender_eye", "20", "pay");
        // IRON alone sets the price to 10 + 2 = 12, so 11 emeralds are refused and the stack stays
        // at 11.
        Launcher.run("give", "minecraft:emerald", "11", "pay");
        assertEquals(11, Launcher.player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        assertFalse(auditor.field_70128_L);

        // 15 emeralds cover the price of 12, leaving 15 - 12 = 3, and payment clears aggravation.
        Launcher.run("give", "minecraft:emerald", "15", "pay");
        assertEquals(3, Launcher.player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        assertTrue(Launcher.auditors().isEmpty());
        assertFalse(tax(Launcher.player).getAggravated());
    }

    @Test
    public void unpaidAuditorAggravatesAndStrikesUntilTheTargetDies() throws Exception {
        spawnAuditor();
        // Makes the countdown far longer than the ticks run below.
        ConfigDeathntaxes.maxTime = 1000000;
        // Still calm after 48000 ticks; 20 more pass the wait and reach the first strike, so both
        // aggravation and lost health show.
        Launcher.run("tick", "48000");
        assertFalse(tax(Launcher.player).getAggravated());
        Launcher.run("tick", "20");
        assertTrue(tax(Launcher.player).getAggravated());
        assertTrue(Launcher.player.func_110143_aJ() < 20.0F);
        while (Launcher.player.func_110143_aJ() > 0.0F) Launcher.run("tick", "1");
        assertTrue(Launcher.auditors().isEmpty());
    }

    @Test
    public void auditorStaysWhenItsTargetDiesOtherwise() throws Exception {
        EntityAuditor auditor = spawnAuditor();
        // No tick runs after this death, so the damage alone must not remove the auditor.
        Launcher.player.func_70097_a(DamageSource.func_76358_a(new EntityPlayer(Launcher.world)), 100.0F);
        assertFalse(auditor.field_70128_L);
    }

    @Test
    public void auditorWithoutTargetLeaves() throws Exception {
        // Has no target, so its first server tick removes it.
        Launcher.world.func_72838_d(new EntityAuditor(Launcher.world));
        Launcher.run("tick", "1");
        assertTrue(Launcher.auditors().isEmpty());
    }

    @Test
    public void drawingPosesTheWholeModel() throws Exception {
        spawnAuditor();
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        // Captures stdout, where drawing prints the box count.
        System.setOut(new PrintStream(drawn, true));
        try {
            Launcher.run("draw");
        } finally {
            System.setOut(out);
        }
        // 33 boxes means every part of the model, children included, was posed and drawn.
        assertTrue(drawn.toString(), drawn.toString().contains("drew ModelAuditor: 33 boxes"));
        // An empty reports list means the texture path resolved.
        assertTrue(Launcher.reports.toString(), Launcher.reports.isEmpty());
    }

    @Test
    public void configChangeReachesOnlyItsMod() throws Exception {
        // config commands edit this mod's live settings; the two comma-separated triggers parse
        // into two entries.
        Launcher.run("config", "Auditor", "tax", "price=7", "config", "Auditor advancement triggers=a:b,c:d");
        assertEquals(7, ConfigDeathntaxes.minPrice);
        assertEquals(2, ConfigDeathntaxes.auditorAdv.length);

        // A file change followed by an event for another mod id must leave minPrice at 7.
        Files.write(Paths.get("config", "deathntaxes.cfg"), Collections.singletonList("Auditor tax price=9"));
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertEquals(7, ConfigDeathntaxes.minPrice);
    }
}
