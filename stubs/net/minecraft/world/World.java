// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private long totalTime;

    public World(boolean remote) { field_72995_K = remote; }
    /**
     * Always adds; the game also checks loaded chunks and posts EntityJoinWorldEvent, which can
     * cancel the spawn.
     */
    public boolean func_72838_d(Entity entity) { return field_72996_f.add(entity); }
    public long func_82737_E() { return totalTime; }

    public Entity func_73045_a(int id) {
        return field_72996_f.stream().filter(entity -> entity.func_145782_y() == id).findFirst().orElse(null);
    }

    /** One tick: players first, then every other entity; the dead leave. */
    public void func_72835_b() {
        totalTime++;
        List<Entity> entities = new ArrayList<>(field_72996_f);
        entities.sort(Comparator.comparing(entity -> !(entity instanceof EntityPlayer)));
        for (Entity entity : entities) {
            if (!entity.field_70128_L) entity.func_70071_h_();
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }
}
