/*
 * Runs an upgrading machine with six slots: two inputs, one result and three upgrade-card slots.
 * Each group of slots has its own item handler, and one combined wrapper joins them; the container
 * methods, the menu and saving all go through that wrapper. Each tick matches a recipe against the
 * inputs and advances progress by an amount set by the speed cards. When progress reaches the
 * configured maximum, the result goes into the output slot and the inputs are consumed. Progress
 * and its maximum reach the menu through a three-entry data object, and the sided item
 * capabilities exist only after onLoad.
 */
package net.solrilix.moreitems.blockentities.custom;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.solrilix.moreitems.block.custom.StorageBox.AbstractStorageBoxBlock;
import net.solrilix.moreitems.block.custom.UpgraderBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.UpgraderMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.UpgraderRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UpgraderBlockEntity extends BaseContainerBlockEntity {
    public static final int totalSlots = 6;
    /**
     * Combined indices follow the wrapper's handler order: 0–1 are inputs, 2 is the result, 3–5
     * are upgrades, giving totalSlots of 2 + 1 + 3 = 6.
     */
    public static final int[] input_slots = {0, 1};
    public static final int output_slot = 2;
    private static final int[] upgrade_slots = {3, 4, 5};
    /**
     * Declared before the input handler class and field because the input handler's validity check
     * calls into this handler.
     */
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);
    public class MiscInputItemStackHandler extends ItemStackHandler {

        public MiscInputItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // An item is accepted as input only when the upgrade handler rejects it for slot 0, so
            // anything that handler accepts cannot enter the input slots through this handler.
            return !machineUpgradeHandler.isItemValid(0, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Calls m_6596_ on the enclosing block entity each time an input slot changes.
            m_6596_();
        }
    }
    /**
     * Read from the config on each call, so a changed value applies at the next craft that starts
     * from zero progress.
     */
    private int getMaxProgress() {
        return Config.MACHINES.upgraderTickTime.get();
    }

    /**
     * The sided optionals start empty and are filled in onLoad, so a sided capability query before
     * then yields an empty optional.
     */
    private LazyOptional<MiscInputItemStackHandler> lazyInputItemHandler = LazyOptional.empty();
    private MiscInputItemStackHandler inputHandler = new MiscInputItemStackHandler(input_slots.length);
    private LazyOptional<ResultItemStackHandler> lazyResultItemHandler = LazyOptional.empty();
    private ResultItemStackHandler resultHandler = new ResultItemStackHandler(1);
    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeItemHandler = LazyOptional.empty();
    /**
     * Handler order here fixes the combined slot indices used by the container methods and by
     * output_slot.
     */
    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(6, inputHandler, resultHandler, machineUpgradeHandler);
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.of(() -> this.allItemsHandler);
    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = getMaxProgress();

    public UpgraderBlockEntity( BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.UPGRADER_BLOCK_ENTITY.get(), pPos, pBlockState);
        // Index 0 reports the fixed slot count and is read-only; the setter handles only 1
        // (progress) and 2 (maxProgress) and ignores other indices.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                switch (index) {
                    case 0:
                        return UpgraderBlockEntity.totalSlots;
                    case 1:
                        return progress;
                    case 2:
                        return maxProgress;
                    default:
                        return 0;
                }
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 1:
                        progress = value;
                        break;
                    case 2:
                        maxProgress = value;
                }
            }

            @Override
            public int m_6499_() {
                return 3;
            }


        };
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // With no side, callers get all six slots; from below, only the result slot; from any
        // other side, only the two input slots.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == null) {
                return this.lazyAllItemsHandler.cast();
            }
            if (side == Direction.DOWN) {
                return this.lazyResultItemHandler.cast();
            }
            return lazyInputItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Fresh optionals are built on each load because invalidateCaps invalidates the previous
        // ones, and holders of those old optionals then see them as invalid.
        this.lazyInputItemHandler = LazyOptional.of(() -> this.inputHandler);
        this.lazyResultItemHandler = LazyOptional.of(() -> this.resultHandler);
        this.lazyMachineUpgradeItemHandler = LazyOptional.of(() -> this.machineUpgradeHandler);
        this.lazyAllItemsHandler = LazyOptional.of(() -> this.allItemsHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.lazyInputItemHandler.invalidate();
        this.lazyResultItemHandler.invalidate();
        this.lazyMachineUpgradeItemHandler.invalidate();
        this.lazyAllItemsHandler.invalidate();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.moreitems.upgrader");
    }

    @Override
    public void m_183515_(CompoundTag pTag) {
        // Progress values are written only when the wrapper's serializeNBT returns true.
        if (this.allItemsHandler.serializeNBT(pTag)) {
            pTag.m_128405_("progress", this.progress);
            pTag.m_128405_("maxProgress", this.maxProgress);
        }
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Two tag layouts are read: without an "Items" key, each handler restores from its own
        // compound ("inputs", "result", "machine_upgrades"); with it, the combined wrapper reads
        // the whole tag.
        if (!pTag.m_128441_("Items")) {
            if (pTag.m_128441_("inputs")) {
                inputHandler.deserializeNBT(pTag.m_128469_("inputs"));
            }
            if (pTag.m_128441_("result")) {
                resultHandler.deserializeNBT(pTag.m_128469_("result"));
            }
            if (pTag.m_128441_("machine_upgrades")) {
                machineUpgradeHandler.deserializeNBT(pTag.m_128469_("machine_upgrades"));
            }
        } else {
            this.allItemsHandler.deserializeNBT(pTag);
        }
        // Only progress is read back; maxProgress keeps the value it was given on construction
        // until the next craft starts.
        progress = pTag.m_128451_("progress");
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState, UpgraderBlockEntity pBlockEntity) {
        // The running state is captured before this tick so the block state is rewritten only when
        // it flips.
        boolean before_tick_running = pBlockEntity.isRunning();
        if (hasRecipe()) {
            // maxProgress is refreshed only at the start of a craft, so a config change never
            // alters a craft already under way.
            if (this.progress == 0) {
                this.maxProgress = getMaxProgress();
            }
            // Example: one SPEED_1 and one SPEED_2 card give 1 + 1 + 3 = 5 per tick, so a
            // maxProgress of 100 finishes after 20 ticks.
            this.increaseCraftingProgress();
            m_155232_(pLevel, pPos, pState);
            if (hasProgressFinished()) {
                // craftItem must run before removeIngredients, because it reads the slot 0 stack
                // and re-matches the recipe against the still-unchanged inputs.
                craftItem();
                removeIngredients();
                resetProgress();
                this.m_6596_();
            }
        } else {
            // Without a matching recipe, partial progress is dropped, so taking an input out
            // mid-craft restarts it.
            resetProgress();
        }
        // True only when running changed over this tick. Example: progress goes from 0 to 5, so
        // before is false and the block is set running.
        if (before_tick_running == !pBlockEntity.isRunning()) {
            setRunningBlockState(pLevel, pPos, pState, !before_tick_running);
        }
    }

    public void setRunningBlockState(Level pLevel, BlockPos pPos, BlockState pState, boolean pRunning) {
        pLevel.m_7731_(pPos, pState.m_61124_(UpgraderBlock.RUNNING, pRunning), 3);
        m_155232_(pLevel, pPos, pState);
    }

    /**
     * Running means a craft has begun, since progress is reset to zero whenever no recipe matches
     * or a craft finishes.
     */
    public boolean isRunning() {
        return this.progress > 0;
    }
    /**
     * Starts at 1 and adds 1, 3 or 6 per tier-1, tier-2 or tier-3 card. Example: three tier-3
     * cards give 19. A creative card returns 0 at once, whatever the other slots hold, and
     * increaseCraftingProgress treats 0 as an instant finish.
     */
    public int checkSpeedUpgradeCards() {
        int speed = 1;
        for (int i = 0; i < machineUpgradeHandler.getSlots(); i++) {
            Item match = machineUpgradeHandler.getStackInSlot(i).m_41720_();
            if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()) {
                return 0;
            }
            if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get()) {
                speed += 1;
            }
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get()) {
                speed += 3;
            }
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get()) {
                speed += 6;
            }
        }
        return speed;
    }
    private void increaseCraftingProgress() {
        int increase = checkSpeedUpgradeCards();
        if (increase == 0) {
            this.progress = this.maxProgress;
        } else {
            this.progress += increase;
        }
    }

    private boolean hasRecipe() {
        Optional<UpgraderRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }
        // Slot 0 must hold at least the recipe's upgradable-ingredient count. Example: a recipe
        // needing 4 fails while slot 0 holds 3.
        if (inputHandler.getStackInSlot(UpgraderBlockEntity.input_slots[0]).m_41613_() < recipe.get().getUpgradableIngredient().count()) {
            return false;
        }
        ItemStack result = recipe.get().m_8043_(null);
        // canInsertAmountIntoOutputSlot is true only while the output stack's count is below 1, so
        // a craft proceeds only while the output slot is empty.
        return canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertIntoOutputSlot(result.m_41720_());
    }

    private Optional<UpgraderRecipe> getCurrentRecipe() {
        // Recipe matching works on a container, so the handler's input stacks are placed into one
        // of the same size.
        SimpleContainer inventory = new SimpleContainer(this.inputHandler.getSlots());

        for (int i = 0; i < this.inputHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.inputHandler.getStackInSlot(i));
        }

        // An empty Optional means no UPGRADER_TYPE recipe matches the current inputs.
        return this.f_58857_.m_7465_().m_44015_(ModRecipes.UPGRADER_TYPE.get(), inventory, this.f_58857_);
    }

    private boolean canInsertIntoOutputSlot(Item item) {
        return this.allItemsHandler.getStackInSlot(output_slot).m_150930_(item) || this.allItemsHandler.getStackInSlot(output_slot).m_41619_();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        return this.allItemsHandler.getStackInSlot(UpgraderBlockEntity.output_slot).m_41613_() < 1;
    }

    private boolean hasProgressFinished() {
        return this.progress >= this.maxProgress;
    }

    private void removeIngredients() {
        Optional<UpgraderRecipe> recipe = getCurrentRecipe();
        // The unchecked get relies on hasRecipe having succeeded earlier in the same tick with
        // these same inputs, so the count matches what was checked there.
        int count = recipe.get().getUpgradableIngredient().count();
        inputHandler.getStackInSlot(UpgraderBlockEntity.input_slots[0]).m_41774_(count);
        inputHandler.getStackInSlot(UpgraderBlockEntity.input_slots[1]).m_41774_(1);
    }

    private void craftItem() {
        ItemStack input = inputHandler.getStackInSlot(0);
        Optional<UpgraderRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().m_8043_(null);
        // The count adds the output slot's current count, which is 0 whenever a craft runs, so the
        // result keeps the recipe's count. Example: a recipe count of 1 gives a stack of 1.
        ItemStack result2 = new ItemStack(result.m_41720_(), result.m_41613_() + allItemsHandler.getStackInSlot(output_slot).m_41613_());
        // Carry the stored items of a storage box over to the upgraded box
        if (Block.m_49814_(input.m_41720_()) instanceof AbstractStorageBoxBlock && input.m_41782_()){
            // The stored list is taken from the input's tag under "Items" and placed under the
            // same key on the result.
            ListTag tag = input.m_41783_().m_128437_("Items", 10);
            result2.m_41784_().m_128365_("Items", tag);
        }
        // Writing through the combined wrapper at output_slot puts the stack into the result
        // handler.
        allItemsHandler.setStackInSlot(output_slot, result2);
    }

    private void resetProgress() {
        this.progress = 0;
    }

    @Override
    public int m_6643_() {
        // Every vanilla container method delegates to the combined wrapper, so the menu and the
        // handlers see the same six slots.
        return allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // Reports empty only when all six slots, upgrades included, hold empty stacks.
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            if (!allItemsHandler.getStackInSlot(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int pSlot) {
        return allItemsHandler.getStackInSlot(pSlot);
    }

    @Override
    public ItemStack m_7407_(int pSlot, int pAmount) {
        return allItemsHandler.extractItem(pSlot, pAmount, false);
    }

    @Override
    public ItemStack m_8016_(int pSlot) {
       // Extracts the slot's whole current count, emptying that slot in one call.
       return allItemsHandler.extractItem(pSlot, allItemsHandler.getStackInSlot(pSlot).m_41613_(), false);
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        allItemsHandler.setStackInSlot(pSlot, pStack);
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    @Override
    public void m_6211_() {
        // Clears every slot, including the upgrade cards and the output.
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    protected Component m_6820_() {
        // Reuses the same translatable name that m_5446_ returns.
        return m_5446_();
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // The menu receives this block entity and the shared data object, which lets it read and
        // sync progress and maxProgress.
        return new UpgraderMenu(pContainerId, pInventory, this, this.data);
    }
}
