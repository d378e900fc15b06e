/*
 * Declares the mod's settings for the auditor as public static fields that Forge's
 * annotation-driven config system binds to the config file registered under the "deathntaxes" mod
 * id. The settings cover the payment item, the advancement triggers, the timing in ticks and the
 * pricing limits. Every field needs a game restart before a change takes effect.
 */
package com.renravex.deathntaxes.Config;

import net.minecraftforge.common.config.Config;

@Config(modid = "deathntaxes")
public class ConfigDeathntaxes {
    /**
     * The value is a plain item id string, so a typo is not caught here.
     */
    @Config.Name("Auditor payment item")
    @Config.Comment("ID of the item used to pay auditor, Warning if the ID is wrong the game will crash, test before playing")
    @Config.RequiresMcRestart
    public static String auditorItem = "minecraft:emerald";

    /**
     * The default list has ten advancement ids, each written as a namespace:path resource
     * location.
     */
    @Config.Name("Auditor advancement triggers")
    @Config.Comment("Resource Location of the advancements that trigger auditor to increase prices and diminish time between debt collections")
    @Config.RequiresMcRestart
    public static String[] auditorAdv = new String[]{"minecraft:story/iron_tools", "minecraft:story/enchant_item", "minecraft:story/mine_diamond", "minecraft:story/enter_the_nether", "minecraft:story/enter_the_end", "minecraft:husbandry/tame_an_animal", "minecraft:end/kill_dragon", "minecraft:adventure/trade", "minecraft:adventure/kill_a_mob", "minecraft:adventure/summon_iron_golem"};

    /**
     * At 20 ticks per second, the default of 240000 ticks is 12000 seconds, or 200 minutes.
     */
    @Config.Name("Auditor max time")
    @Config.Comment("Amount of ticks auditor will take at most to get to the player, will decrease with each advancement")
    @Config.RequiresMcRestart
    public static int maxTime = 240000;

    /**
     * The default of 10000 ticks is 500 seconds, about 8.3 minutes.
     */
    @Config.Name("Auditor decrease time")
    @Config.Comment("Amount of ticks that max time will decrease with each advancement unlocked")
    @Config.RequiresMcRestart
    public static int decTime = 10000;

    @Config.Name("Auditor tax price")
    @Config.Comment("Minimum amount auditor's tax will cost")
    @Config.RequiresMcRestart
    public static int minPrice = 10;

    @Config.Name("Auditor tax price increase")
    @Config.Comment("Amount auditor's tax price will increase per advancement")
    @Config.RequiresMcRestart
    public static int incPrice = 2;
    /**
     * Because the cap is given per stacked item, the default of 64 matches a full stack of the
     * default emerald item.
     */
    @Config.Name("Auditor tax price cap")
    @Config.Comment("Maximum amount of a stacked item auditor will ask per tax")
    @Config.RequiresMcRestart
    public static int capPrice = 64;
}
