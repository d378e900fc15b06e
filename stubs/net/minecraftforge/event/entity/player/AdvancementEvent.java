// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.EntityPlayer;

public class AdvancementEvent {
    private final EntityPlayer player;
    private final Advancement advancement;

    public AdvancementEvent(EntityPlayer player, Advancement advancement) {
        this.player = player;
        this.advancement = advancement;
    }

    public EntityPlayer getEntityPlayer() { return player; }
    public Advancement getAdvancement() { return advancement; }
}
