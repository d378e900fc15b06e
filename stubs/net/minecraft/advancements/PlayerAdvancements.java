// Stand-in for Minecraft 1.12.2, not the game. One criterion completes an advancement.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
    public final Set<Advancement> done = new HashSet<>();
    private final EntityPlayerMP player;

    public PlayerAdvancements(EntityPlayerMP player) { this.player = player; }
    public AdvancementProgress func_192747_a(Advancement advancement) { return new AdvancementProgress(done.contains(advancement)); }

    /**
     * The criterion is ignored, and no rewards are given, unlike the game.
     */
    public boolean func_192750_a(Advancement advancement, String criterion) {
        if (!done.add(advancement)) return false;
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, advancement));
        return true;
    }
}
