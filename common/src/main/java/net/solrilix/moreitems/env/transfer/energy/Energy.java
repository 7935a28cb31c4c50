/*
 * Models an energy store with a capacity, a stored amount and separate per-call limits for
 * extracting and receiving. Setters, transfers and capacity changes clamp their values and then
 * call contentsChanged, which notifies the attached block entity if there is one. State is saved
 * to and loaded from an "energy" compound holding four long values. The static helpers read the
 * stored amount and capacity from an item stack's own NBT.
 */
package net.solrilix.moreitems.env.transfer.energy;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.solrilix.moreitems.blockentities.Base.AbstractBaseBlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Universal Energy class which handles energy allocation in an abstract way.
 */
public class Energy {
    /**
     * Capacity and both limits are 0, so receiveEnergy and extractEnergy on it return 0.
     */
    public static final Energy EMPTY = create(0);
    public static final long MAX = Long.MAX_VALUE;
    public static final long MIN = 0;

    public static final String NBT_ENERGY = "energy";
    public static final String NBT_ENERGY_CAPACITY = "capacity";
    public static final String NBT_ENERGY_STORED = "stored";
    public static final String NBT_ENERGY_MAX_EXTRACT = "max_extract";
    public static final String NBT_ENERGY_MAX_RECEIVE = "max_receive";

    private long capacity;
    private long stored;
    private long maxExtract;
    private long maxReceive;

    /**
     * Receives contentsChanged calls; while null, changes are not reported anywhere.
     */
    @Nullable
    private AbstractBaseBlockEntity tile;

    /**
     * Not read or written by this class.
     */
    @Nullable
    public Object platformWrapper;

    /**
     * Stored is set after the limits through setStored, so it is clamped to the copied capacity.
     * The tile and platformWrapper are not copied.
     */
    public Energy(Energy energy) {
        this(energy.capacity, energy.maxExtract, energy.maxReceive);
        setStored(energy.stored);
    }

    /**
     * Stored starts at 0, and unlike setCapacity these values are taken without clamping.
     */
    public Energy(long capacity, long maxExtract, long maxReceive) {
        this.capacity = capacity;
        this.maxExtract = maxExtract;
        this.maxReceive = maxReceive;
    }

    public void setTile(AbstractBaseBlockEntity tile) {
        this.tile = tile;
    }

    public static Energy create(long amount) {
        return create(amount, amount, amount);
    }

    public static Energy create(long capacity, long transfer) {
        return create(capacity, transfer, transfer);
    }

    public static Energy from(Energy energy) {
        return new Energy(energy);
    }

    public static Energy create(long capacity, long maxExtract, long maxReceive) {
        return new Energy(capacity, maxExtract, maxReceive);
    }

    @Override
    public String toString() {
        return "Energy(capacity=" + capacity + ", stored=" + stored + ", maxExtract=" + maxExtract + ", maxReceive=" + maxReceive + ")";
    }

    public void saveAdditional(class_2487 nbt) {
        saveAdditional(nbt, false);
    }

    /**
     * With stored at 0 and no force, no "energy" key is written. A later load then leaves the
     * fields it finds unchanged.
     */
    public void saveAdditional(class_2487 nbt, boolean force) {
        if (stored == 0 && !force) return;
        class_2487 tag = new class_2487();
        tag.method_10544(NBT_ENERGY_CAPACITY, capacity);
        tag.method_10544(NBT_ENERGY_STORED, stored);
        tag.method_10544(NBT_ENERGY_MAX_EXTRACT, maxExtract);
        tag.method_10544(NBT_ENERGY_MAX_RECEIVE, maxReceive);
        nbt.method_10566(NBT_ENERGY, tag);
    }

    /**
     * A missing key leaves every field as it was. Loaded values are not clamped, and the tile is
     * not notified.
     */
    public void load(class_2487 nbt) {
        if (!nbt.method_10545(NBT_ENERGY)) return;
        class_2487 tag = nbt.method_10562(NBT_ENERGY);
        capacity = tag.method_10537(NBT_ENERGY_CAPACITY);
        stored = tag.method_10537(NBT_ENERGY_STORED);
        maxExtract = tag.method_10537(NBT_ENERGY_MAX_EXTRACT);
        maxReceive = tag.method_10537(NBT_ENERGY_MAX_RECEIVE);
    }

    public static long getEnergy(class_1799 stack) {
        class_2487 tag = stack.method_7948();
        class_2487 energyTag = tag.method_10562(NBT_ENERGY);
        return energyTag.method_10537(NBT_ENERGY_STORED);
    }

    public static long getEnergyCapacity(class_1799 stack) {
        class_2487 tag = stack.method_7948();
        class_2487 energyTag = tag.method_10562(NBT_ENERGY);
        return energyTag.method_10537(NBT_ENERGY_CAPACITY);
    }

    /**
     * Takes the smallest of free space, own limit and request. For example, capacity 1000, stored
     * 900, maxReceive 50 and a request of 200 give min(100, 50) = 50. A simulated call returns the
     * same value without storing it.
     */
    public long receiveEnergy(long maxReceive, boolean simulate) {
        if (!canReceive()) return 0;

        long received = Math.min(capacity - stored, Math.min(this.maxReceive, maxReceive));
        if (!simulate) increase(received);
        return received;
    }

    /**
     * For example, stored 30, maxExtract 100 and a request of 60 give min(30, 60) = 30.
     */
    public long extractEnergy(long maxExtract, boolean simulate) {
        if (!canExtract()) return 0;

        long extracted = Math.min(stored, Math.min(this.maxExtract, maxExtract));
        if (!simulate) decrease(extracted);
        return extracted;
    }

    /**
     * Goes through setCapacity, so the result is clamped and stored is trimmed; contentsChanged
     * fires twice.
     */
    public void addCapacity(long capacity) {
        setCapacity(getCapacity() + capacity);
        contentsChanged();
    }

    public void removeCapacity(long capacity) {
        setCapacity(getCapacity() - capacity);
        contentsChanged();
    }

    private long increase(long amount) {
        // Negative amounts count as 0, and the amount added never exceeds the free space.
        long pass = Math.min(capacity - stored, Math.max(0, amount));
        stored += pass;
        contentsChanged();
        return pass;
    }

    private long decrease(long amount) {
        long take = Math.min(stored, Math.max(0, amount));
        stored -= take;
        contentsChanged();
        return take;
    }

    public long getEmpty() {
        return getCapacity() - getStored();
    }

    public long getCapacity() {
        return capacity;
    }

    public Energy setCapacity(long capacity) {
        // Keeps capacity in [0, Long.MAX_VALUE], and trims stored so it never exceeds it.
        this.capacity = Math.max(MIN, Math.min(MAX, capacity));
        if (stored > this.capacity) stored = this.capacity;
        contentsChanged();
        return this;
    }

    public Energy setAll(long capacityAndTransfer) {
        setCapacity(capacityAndTransfer);
        setTransfer(capacityAndTransfer);
        contentsChanged();
        return this;
    }

    public long getStored() {
        // The min covers a stored value above capacity, which load can produce; getEnergyStored
        // returns the raw field.
        return Math.min(stored, capacity);
    }

    public Energy setStored(long stored) {
        this.stored = Math.max(MIN, Math.min(capacity, stored));
        contentsChanged();
        return this;
    }

    public long getMaxExtract() {
        return maxExtract;
    }

    public Energy setMaxExtract(long maxExtract) {
        this.maxExtract = maxExtract;
        contentsChanged();
        return this;
    }

    public long getMaxReceive() {
        return maxReceive;
    }

    public Energy setMaxReceive(long maxReceive) {
        this.maxReceive = maxReceive;
        contentsChanged();
        return this;
    }

    public Energy setMaxTransfer() {
        this.maxReceive = Long.MAX_VALUE;
        this.maxExtract = Long.MAX_VALUE;
        contentsChanged();
        return this;
    }

    public Energy setTransfer(long transfer) {
        this.maxReceive = transfer;
        this.maxExtract = transfer;
        contentsChanged();
        return this;
    }

    public long getTransfer() {
        return Math.max(maxExtract, maxReceive);
    }

    public long getEnergyStored() {
        return stored;
    }

    public long getMaxEnergyStored() {
        return capacity;
    }

    public boolean canExtract() {
        return maxExtract > 0 && !isEmpty();
    }

    public boolean canReceive() {
        return maxReceive > 0 && !isFull();
    }

    /**
     * Truncates the fill fraction times 15; 500 of 1000 gives 7.5, so 7, and a full store gives
     * 15.
     */
    public int toComparatorPower() {
        return (int) (subSized() * 15.0F);
    }

    public float subSized() {
        // Zero capacity yields 0 rather than dividing by zero.
        return capacity > 0 ? (float) stored / capacity : 0.0F;
    }

    public boolean hasEnergy() {
        return !isEmpty();
    }

    public boolean isEmpty() {
        return stored <= 0;
    }

    public boolean isFull() {
        // The stored > 0 check makes a zero-capacity store count as not full.
        return stored > 0 && stored >= capacity;
    }

    public long getPercent() {
        // For example, 333 of 1000 gives 33.3, truncated to 33.
        return (long) (subSized() * 100.0F);
    }

    public long getMaxInsert() {
        return Math.min(maxReceive, capacity - stored);
    }

    public void contentsChanged() {
        if (tile != null) {
            tile.contentsChanged();
        }
    }
}
