/*
 * Runs a machine that turns the stacks in its two input slots into a recipe result, using speed
 * upgrade cards in three extra slots to shorten the wait. Six item slots are kept in separate
 * handlers and joined into one combined handler. That combined handler serves the container
 * methods, saving and the menu. Each tick checks for a matching recipe with room in the output. It
 * then advances the progress counter and, once the counter reaches its maximum, adds the result
 * and consumes the inputs. The block's RUNNING property is flipped whenever the progress counter
 * moves between zero and non-zero.
 */
package net.solrilix.moreitems.blockentities.custom;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.solrilix.moreitems.block.custom.FluidBucketerBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.FluidBucketerMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.FluidBucketerRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("ConstantConditions")
public class FluidBucketerBlockEntity extends BaseContainerBlockEntity {
    /**
     * Equals the slot count of the combined handler: 1 bucket slot + 1 wet slot + 1 output slot +
     * 3 upgrade slots.
     */
    public static final int totalSlots = 6;
    public static final int[] input_slots = {0, 1};  // Inputs on [0] = slot 0, [1] = slot 1, ...
    public static final int misc_input_slot = 0;
    public static final int crusher_slot = 1;
    /**
     * Index into the combined handler, where the output handler comes third after the two
     * single-slot input handlers.
     */
    public static final int output_slot = 2;
    /**
     * Positions 3 to 5 in the combined handler; only the array length is used, to size the upgrade
     * handler.
     */
    private static final int[] upgrade_slots = {3, 4, 5};

    /**
     * Single-slot input handler that holds at most one item, and only one of the three
     * infinite-fluid upgrade cards.
     */
    public class WetItemStackHandler extends ItemStackHandler {
        public WetItemStackHandler(int size) {
            super(size);
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            //Wet input item is valid only when it is a machine upgrade card for an infinite fluid source
            if (stack.m_41619_()) return false;
            for (int i = 0; i < this.getSlots(); i++) {
                if (stack.m_41720_() == ModItems.MACHINE_UPGRADE_CARD_INFINITE_MILK.get() || stack.m_41720_() == ModItems.MACHINE_UPGRADE_CARD_INFINITE_LAVA.get() || stack.m_41720_() == ModItems.MACHINE_UPGRADE_CARD_INFINITE_WATER.get())
                    return true;
            }
            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            FluidBucketerBlockEntity.this.m_6596_();
        }
    }
    /**
     * Input handler that accepts only stacks whose item is the one item compared against, with the
     * default slot limit.
     */
    public class EmptyBucketItemStackHandler extends ItemStackHandler {
        public EmptyBucketItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (stack.m_41720_() == Items.f_42446_.m_5456_()) return true;
            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            FluidBucketerBlockEntity.this.m_6596_();
        }
    }

    /**
     * Read from the config on each call, so a changed setting takes effect the next time a run
     * starts from zero.
     */
    private int getMaxProgress() { return Config.MACHINES.fluidBucketerTickTime.get(); }
    private WetItemStackHandler wetItemHandler = new WetItemStackHandler(1);
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);
    /**
     * Stays empty until onLoad, so sided item-handler queries before then get an empty optional.
     */
    private LazyOptional<CombinedInvWrapper> lazyInputItemHandler = LazyOptional.empty();
    private EmptyBucketItemStackHandler emptyBucketItemHandler = new EmptyBucketItemStackHandler(1);
    /**
     * Gives the recipe input order: slot 0 is the bucket slot and slot 1 is the wet slot.
     */
    private CombinedInvWrapper inputHandler = new CombinedInvWrapper(emptyBucketItemHandler, wetItemHandler);
    private LazyOptional<ResultItemStackHandler> lazyResultItemHandler = LazyOptional.empty();
    private ResultItemStackHandler outputHandler = new ResultItemStackHandler(1);
    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeItemHandler = LazyOptional.empty();
    /**
     * Joins the handlers in the order bucket, wet, output, upgrades, which is the order behind the
     * slot constants above.
     */
    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(totalSlots, emptyBucketItemHandler, wetItemHandler, outputHandler, machineUpgradeHandler);
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);
    /**
     * Synced view for the menu: index 0 is the fixed slot total, 1 is progress, 2 is maxProgress.
     */
    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = getMaxProgress();
    public FluidBucketerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.FLUID_BUCKETER_BLOCK_ENTITY.get(), pPos, pBlockState);
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                switch (index) {
                    case 0:
                        return FluidBucketerBlockEntity.this.totalSlots;
                    case 1:
                        return FluidBucketerBlockEntity.this.progress;
                    case 2:
                        return FluidBucketerBlockEntity.this.maxProgress;
                    default:
                        return 0;
                }
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    // The slot total is constant, so writes to index 0 are dropped.
                    case 0: break;
                    case 1:
                        FluidBucketerBlockEntity.this.progress = value;
                        break;
                    case 2:
                        FluidBucketerBlockEntity.this.maxProgress = value;
                        break;
                    default:
                        break;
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
        // Unsided queries get all six slots, the bottom face gets only the output, and every other
        // face gets the two input slots.
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == null) {
                return lazyAllItemsHandler.cast();
            } else if (side == Direction.DOWN) {
                return lazyResultItemHandler.cast();
            } else {
                return lazyInputItemHandler.cast();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Rebuilt on each load so that handlers invalidated by invalidateCaps are replaced with
        // live ones.
        lazyInputItemHandler = LazyOptional.of(() -> inputHandler);
        lazyResultItemHandler = LazyOptional.of(() -> outputHandler);
        lazyMachineUpgradeItemHandler = LazyOptional.of(() -> machineUpgradeHandler);
        lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);
    }

    @Override
    public void invalidateCaps()  {
        super.invalidateCaps();
        lazyInputItemHandler.invalidate();
        lazyResultItemHandler.invalidate();
        lazyMachineUpgradeItemHandler.invalidate();
        lazyAllItemsHandler.invalidate();
    }

    @Override
    public @NotNull Component m_5446_() {
        return Component.m_237115_("block.moreitems.fluid_bucketer");
    }

    @Override
    public void m_183515_(CompoundTag pTag) {
        // Progress values are written only when the combined handler reports that it wrote the
        // items.
        if(allItemsHandler.serializeNBT(pTag)) {
            pTag.m_128405_("progress", progress);
            pTag.m_128405_("maxProgress", maxProgress);
        }
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Without a combined "Items" list, each handler reads its own named sub-tag; a missing
        // sub-tag leaves that handler as it is.
        if (!pTag.m_128441_("Items")) {
            // Separate tag per handler instead of a combined item list
            if (pTag.m_128441_("wet_input"))
                wetItemHandler.deserializeNBT(pTag.m_128469_("wet_input"));
            if (pTag.m_128441_("bucket_input"))
                emptyBucketItemHandler.deserializeNBT(pTag.m_128469_("bucket_input"));
            if (pTag.m_128441_("result"))
                outputHandler.deserializeNBT(pTag.m_128469_("result"));
            if (pTag.m_128441_("machine_upgrades"))
                machineUpgradeHandler.deserializeNBT(pTag.m_128469_("machine_upgrades"));
        }
        else {
            allItemsHandler.deserializeNBT(pTag);
        }
        // maxProgress is not read back; it stays at the config value taken when the block entity
        // was built.
        progress = pTag.m_128451_("progress");
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState, FluidBucketerBlockEntity pBlockEntity) {
        // Captured before any change, so the end of the tick can tell whether running started or
        // stopped.
        boolean before_tick_running = pBlockEntity.isRunning();
        if (this.hasRecipe()) {
            // maxProgress is refreshed only at the start of a run, so a config change never moves
            // the target of a run already underway.
            if (progress == 0)
                maxProgress = getMaxProgress();
            increaseCraftingProgress();
            // Reaching the maximum on this same tick is allowed; the craft then happens right
            // away.
            m_155232_(pLevel, pPos, pState);

            if (hasProgressFinished()) {
                craftItem();
                removeIngredients();
                resetProgress();
                m_6596_();
            }
        } else {
            resetProgress();
        }
        // This is true only when the running state changed. Example: idle (false) and then
        // progress 1 gives running true; false == !true, so RUNNING is set to true.
        if (before_tick_running == !pBlockEntity.isRunning()) {
            setRunningBlockState(pLevel, pPos, pState, !before_tick_running);
        }
    }

    public void setRunningBlockState(Level pLevel, BlockPos pPos, BlockState pState, boolean pRunning) {
        // Stores the state with RUNNING set to the given value, using flag 3.
        pLevel.m_7731_(pPos, pState.m_61124_(FluidBucketerBlock.RUNNING, pRunning), 3);
        m_155232_(pLevel, pPos, pState);
    }

    public boolean isRunning() {
        return progress > 0;
    }

    /**
     * Speed starts at 1 and each card adds its own bonus. Example: one tier-1 card and one tier-3
     * card give 1 + 1 + 6 = 8 per tick. A creative card in any slot returns 0 at once, ignoring
     * the others.
     */
    public int checkSpeedUpgradeCards() {
        // Progress added per tick from the speed upgrade cards; 0 means the creative card finishes instantly
        int speed = 1;
        for (int i = 0; i < machineUpgradeHandler.getSlots(); i++) {
            Item match = machineUpgradeHandler.getStackInSlot(i).m_41720_();
            if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get())
                return 0;
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get())
                speed++;
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get())
                speed += 3;
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get())
                speed += 6;
        }
        return speed;
    }

    private void increaseCraftingProgress() {
        // A result of 0 means the creative card, which fills the bar in one tick instead of adding
        // zero.
        int increase = checkSpeedUpgradeCards();
        if (increase == 0)
            progress = maxProgress;
        else
            progress += increase;
    }

    /**
     * Needs the level to be set, since the recipe lookup goes through it.
     */
    private boolean hasRecipe() {
        // Check wether recipe present with amount of items stacked left
        Optional<FluidBucketerRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty())
            return false;
        ItemStack result = recipe.get().m_8043_(null);

        // Both output checks must pass. Example: 60 items plus a result of 4 fits a limit of 64,
        // but 62 plus 4 does not.
        return canInsertAmountIntoOutputSlot(result.m_41613_())
                && canInsertIntoOutputSlot(result.m_41720_());
    }

    private Optional<FluidBucketerRecipe> getCurrentRecipe() {
        // Copies the two input stacks in handler order into a plain container for the recipe
        // manager's match.
        SimpleContainer inventory = new SimpleContainer(inputHandler.getSlots());
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            inventory.m_6836_(i, inputHandler.getStackInSlot(i));
        }
        return this.f_58857_.m_7465_()
                .m_44015_(ModRecipes.FLUID_BUCKETER_TYPE.get(), inventory, f_58857_);
    }

    private boolean canInsertIntoOutputSlot(Item item) {
        // Check if output slot can have items placed
        return this.allItemsHandler.getStackInSlot(output_slot).m_150930_(item) || this.allItemsHandler.getStackInSlot(output_slot).m_41619_();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // Check if output slot can have this amount placed
        return this.allItemsHandler.getStackInSlot(output_slot).m_41613_() + count <= this.allItemsHandler.getStackInSlot(output_slot).m_41741_();
    }

    private boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    private void removeIngredients() {
        // A slot whose stack has a remainder item is replaced by that remainder as a whole.
        // Otherwise exactly one item is taken from the slot.
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            ItemStack item = inputHandler.getStackInSlot(i).getCraftingRemainingItem();
            if (!item.m_41619_())
                inputHandler.setStackInSlot(i, item);
            else
                inputHandler.extractItem(i, 1, false);
        }
    }

    /**
     * Expects hasRecipe to have passed on this tick; an empty recipe here would throw on get().
     */
    private void craftItem() {
        Optional<FluidBucketerRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().m_8043_(null);

        // Builds a fresh stack of the result item whose count is the sum. Example: a result of 1
        // onto 3 already in the output gives 4.
        this.allItemsHandler.setStackInSlot(output_slot, new ItemStack(result.m_41720_(),
                result.m_41613_() + this.allItemsHandler.getStackInSlot(output_slot).m_41613_()));
    }

    private void resetProgress() {
        progress = 0;
    }


    /**
     * The container view reports the combined handler's six slots.
     */
    @Override
    public int m_6643_() {
        return allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        for (int i = 0; i < allItemsHandler.getSlots(); i++)
            if (!allItemsHandler.getStackInSlot(i).m_41619_())
                return false;
        return true;
    }
    @Override
    public ItemStack m_8020_(int pSlot) {
        return this.allItemsHandler.getStackInSlot(pSlot);
    }

    @Override
    public ItemStack m_7407_(int pSlot, int pAmount) {
        return this.allItemsHandler.extractItem(pSlot, pAmount, false);
    }

    @Override
    public ItemStack m_8016_(int pSlot) {
        // Takes the slot's whole current count, so the slot ends up empty.
        return this.allItemsHandler.extractItem(pSlot, this.allItemsHandler.getStackInSlot(pSlot).m_41613_(), false);
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        this.allItemsHandler.setStackInSlot(pSlot, pStack);
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        // Defers the range check for the player to the shared container helper.
        return Container.m_272074_(this, pPlayer);
    }

    @Override
    public void m_6211_() {
        // Writes an empty stack into each of the six slots in turn.
        for (int i = 0; i < this.allItemsHandler.getSlots(); i++)
            this.allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
    }

    @Override
    protected Component m_6820_() {
        return this.m_5446_();
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // Passes the shared data object, so the menu reads live progress values instead of copies.
        return new FluidBucketerMenu(pContainerId, pInventory, this, this.data);
    }
}
