/*
 * Defines a capability that holds four tax values: an aggravated flag, a timer, a maximum time and
 * an amount. Provider exposes one TaxMethods-style instance and passes save and load to the
 * injected capability, which hands them to whichever storage the capability was registered with.
 * Storage turns the four values into an NBT compound and reads them back using the same tag keys.
 * TaxMethods is the plain in-memory holder that starts at false and zeros.
 */
package com.renravex.deathntaxes.capability;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class CapabilityTax {
    /**
     * This field stays null until Forge injects the capability after it is registered, so any read
     * before then sees null.
     */
    @CapabilityInject(CapabilityTax.ICapabilityTax.class)
    public static Capability<ICapabilityTax> TAX_CAP = null;
    public static final ResourceLocation ID = new ResourceLocation("deathntaxes", "taxTime");
    /**
     * These keys are shared by writeNBT and readNBT, so renaming one leaves previously saved data
     * unreadable under the new key.
     */
    private static final String AGGRAVATED_TAG = "Aggravated";
    private static final String TIMER_TAG = "taxTimer";
    private static final String MAXTIME_TAG = "taxMax";
    private static final String AMOUNT_TAG = "taxAmount";
    public interface ICapabilityTax {
        void setTaxAmount(int amount);
        int getTaxAmount();
        void setTaxTime(int time);
        int getTaxTime();
        void setMaxTime(int max);
        int getMaxTime();
        void setAggravated(boolean aggravated);

        boolean getAggravated();
    }
    /**
     * Holds one fixed instance and hands it out for this capability on any side.
     */
    public static class Provider implements ICapabilitySerializable<NBTBase> {
        final Capability<ICapabilityTax> capability;
        final EnumFacing facing;
        final ICapabilityTax instance;

        public Provider(ICapabilityTax instance, Capability<ICapabilityTax> capability, EnumFacing facing) {
            this.instance = instance;
            this.capability = capability;
            this.facing = facing;
        }

        @Override
        public boolean hasCapability(@Nullable Capability<?> capability, EnumFacing facing) {
            // The capability is compared by reference and the facing is ignored, so every side
            // gets the same answer.
            return capability == this.getCapability();
        }

        @Nullable
        @Override
        public <T> T getCapability(@Nullable Capability<T> capability, EnumFacing facing) {
            // On a match the instance is cast to the caller's type; any other capability gets
            // null.
            return capability == this.getCapability() ? this.getCapability().cast(instance) : null;
        }

        @Nullable
        final Capability<ICapabilityTax> getCapability() {
            return capability;
        }

        EnumFacing getFacing() {
            return facing;
        }

        @Nullable
        final ICapabilityTax getInstance() {
            return instance;
        }

        @Override
        public NBTBase serializeNBT() {
            // The instance and facing that were passed in are handed to the capability, which
            // passes them on to its registered storage.
            return this.getCapability().writeNBT(this.getInstance(), this.getFacing());
        }

        @Override
        public void deserializeNBT(NBTBase nbt) {
            this.getCapability().readNBT(this.getInstance(), this.getFacing(), nbt);
        }
    }

    /**
     * Writes and reads the four values as a single compound tag.
     */
    public static class Storage implements Capability.IStorage<ICapabilityTax> {
        @Override
        public NBTBase writeNBT(Capability<ICapabilityTax> capability, ICapabilityTax instance, EnumFacing facing) {
            NBTTagCompound compound = new NBTTagCompound();
            // Stores the boolean flag first, then the three ints, each under its own key.
            compound.func_74757_a(AGGRAVATED_TAG, instance.getAggravated());
            compound.func_74768_a(TIMER_TAG, instance.getTaxTime());
            compound.func_74768_a(AMOUNT_TAG, instance.getTaxAmount());
            compound.func_74768_a(MAXTIME_TAG, instance.getMaxTime());
            return compound;
        }

        @Override
        public void readNBT(Capability<ICapabilityTax> capability, ICapabilityTax instance, EnumFacing facing, NBTBase nbt) {
            // The cast requires a compound tag like the one writeNBT produces; any other tag type
            // throws ClassCastException.
            NBTTagCompound compound = (NBTTagCompound) nbt;
            instance.setAggravated(compound.func_74767_n(AGGRAVATED_TAG));
            instance.setTaxTime(compound.func_74762_e(TIMER_TAG));
            instance.setTaxAmount(compound.func_74762_e(AMOUNT_TAG));
            instance.setMaxTime(compound.func_74762_e(MAXTIME_TAG));
        }
    }

    /**
     * The setters do no range checks, so negative or overflowing values are kept as given.
     */
    public static class TaxMethods implements ICapabilityTax {
        private boolean aggravated = false;
        private int taxTime = 0;
        private int taxAmount = 0;
        private int maxTime = 0;

        public TaxMethods(){
        }

        @Override
        public boolean getAggravated(){
            return this.aggravated;
        }
        @Override
        public void setAggravated(boolean aggravated){
            this.aggravated = aggravated;
        }

        @Override
        public int getTaxTime() { return this.taxTime; }

        @Override
        public void setTaxTime(int taxTime) { this.taxTime = taxTime; }

        @Override
        public int getTaxAmount() { return this.taxAmount; }

        @Override
        public void setTaxAmount(int taxAmount) { this.taxAmount = taxAmount; }

        @Override
        public void setMaxTime(int maxTime) { this.maxTime = maxTime; }

        @Override
        public int getMaxTime() { return this.maxTime; }
    }
}
