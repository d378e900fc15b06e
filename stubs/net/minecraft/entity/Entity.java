// Stand-in for Minecraft 1.12.2, not the game. Capabilities are gathered and saved as Forge does.
package net.minecraft.entity;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
    private static int nextEntityID;
    private int field_145783_c = nextEntityID++;
    private final Random field_70146_Z = new Random();
    private UUID field_96093_i = UUID.randomUUID();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public float field_70131_O = 1.8F;
    public boolean field_70128_L, field_70145_X;
    public int field_70173_aa;

    public Entity(World world) {
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public int func_145782_y() { return field_145783_c; }
    public void func_145769_d(int id) { field_145783_c = id; }
    public Random func_70681_au() { return field_70146_Z; }
    public UUID func_110124_au() { return field_96093_i; }
    public World func_190670_t_() { return field_70170_p; }
    public void func_70106_y() { field_70128_L = true; }
    /**
     * Only advances the tick age; the game's update also runs the rest of the base entity update.
     */
    public void func_70071_h_() { field_70173_aa++; }
    /**
     * Only height is kept; the game also stores width and resizes the bounding box.
     */
    public void func_70105_a(float width, float height) { field_70131_O = height; }
    /**
     * The gravity flag is dropped, unlike the game.
     */
    public void func_189654_d(boolean noGravity) {}
    public void func_145747_a(ITextComponent component) {}

    /**
     * Sets only the coordinates; the game also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    public float func_70032_d(Entity other) {
        double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + field_70131_O * 0.85F, field_70161_v); }

    public Vec3d func_70676_i(float partialTicks) {
        float yaw = field_70177_z * 0.017453292F, pitch = field_70125_A * 0.017453292F;
        return new Vec3d(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch));
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities.values().stream().anyMatch(provider -> provider.hasCapability(capability, facing));
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider provider : capabilities.values()) {
            T instance = provider.getCapability(capability, facing);
            if (instance != null) return instance;
        }
        return null;
    }

    /**
     * Writes only the capabilities and UUID; the game also saves position, motion, rotation and
     * other state.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        NBTTagCompound caps = new NBTTagCompound();
        capabilities.forEach((id, provider) -> {
            if (provider instanceof ICapabilitySerializable) caps.func_74782_a(id.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
        });
        compound.func_74782_a("ForgeCaps", caps);
        compound.func_186854_a("UUID", field_96093_i);
        return compound;
    }

    @SuppressWarnings("unchecked")
    public void func_70020_e(NBTTagCompound compound) {
        field_96093_i = compound.func_186857_a("UUID");
        NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
        capabilities.forEach((id, provider) -> {
            NBTBase tag = caps.func_74781_a(id.toString());
            if (tag != null && provider instanceof ICapabilitySerializable) ((ICapabilitySerializable<NBTBase>) provider).deserializeNBT(tag);
        });
    }
}
