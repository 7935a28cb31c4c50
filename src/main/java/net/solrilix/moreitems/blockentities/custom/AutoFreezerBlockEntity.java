/*
 * Runs a ticking machine that turns the contents of two input slots into a recipe result over a
 * number of ticks, then places the result in an output slot and one item of a specific kind in a
 * separate slot. Five item handlers hold the seven slots. Grouped wrappers expose them by side:
 * inputs on every side but down, outputs on down, and everything when no side is given. Each tick
 * matches a recipe, advances progress by the speed-card total, crafts and consumes inputs when
 * progress reaches the maximum, then toggles the block's RUNNING property when the running state
 * flips. The same shared progress and maximum are saved to NBT and shown to the menu through a
 * ContainerData.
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
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.solrilix.moreitems.block.custom.AutoFreezerBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.AutoFreezerMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.AutoFreezerRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoFreezerBlockEntity extends BaseContainerBlockEntity {

    /**
     * Reported to the menu as ContainerData index 0.
     */
    public static final int totalSlots = 7;

    /**
     * Indexes into inputHandler, and also into allItemsHandler, because the first two handlers
     * passed to both wrappers are the misc and freezer handlers in that order.
     */
    public static final int[] input_slots = {0, 1};
    public static final int misc_input_slot = 0;
    public static final int freezer_slot = 1;
    public static final int output_slot = 2;
    public static final int empy_bucket_slot = 3;
    /**
     * Only used for its length when sizing the upgrade handler; the indexes match allItemsHandler,
     * where the upgrade handler comes fifth.
     */
    private static final int[] upgrade_slots = {4, 5, 6};


    /**
     * Holds the freezer slot: one item per slot, and only the FREEZER or ULTIMATE_FREEZER items
     * pass isItemValid.
     */
    public class FreezerItemStackHandler extends ItemStackHandler {

        public FreezerItemStackHandler(int size) {
            super(size);
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (stack.m_41619_()) {
                return false;
            }
            for(int i = 0; i < this.getSlots(); ++i) {
                if (stack.m_41720_() == ModItems.FREEZER.get() || stack.m_41720_() == ModItems.ULTIMATE_FREEZER.get()) {
                    return true;
                }
            }

            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Calls m_6596_ on the owning block entity on every slot change, so an inner handler
            // edit reaches the outer machine.
            AutoFreezerBlockEntity.this.m_6596_();
        }
    }

    private FreezerItemStackHandler freezerItemHandler = new FreezerItemStackHandler(1);
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);
    /**
     * Accepts any stack that both the upgrade handler's slot 0 and the freezer handler's slot 0
     * reject, so upgrade cards and freezers cannot be inserted into the misc slot.
     */
    public class MiscInputItemStackHandler extends ItemStackHandler{

        public MiscInputItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return !machineUpgradeHandler.isItemValid(0, stack) && !freezerItemHandler.isItemValid(0, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            AutoFreezerBlockEntity.this.m_6596_();
        }
    }

    /**
     * Reads the config on every call; the tick calls it only at the start of a craft, so a config
     * change takes effect on the next craft, not mid-craft.
     */
    private int getMaxProgress() {
        return Config.MACHINES.autoFreezerTickTime.get();
    }

    /**
     * Stays empty until onLoad, so a side query before then gets an empty optional.
     */
    private LazyOptional<CombinedInvWrapper> lazyInputItemHandler = LazyOptional.empty();
    private MiscInputItemStackHandler miscInputItemHandler = new MiscInputItemStackHandler(1);
    /**
     * Slot 0 is the misc handler and slot 1 is the freezer handler, matching misc_input_slot and
     * freezer_slot.
     */
    private CombinedInvWrapper inputHandler = new CombinedInvWrapper(miscInputItemHandler,freezerItemHandler);

    private LazyOptional<CombinedInvWrapper> lazyResultsItemHandler = LazyOptional.empty();
    private ResultItemStackHandler outputHandler = new ResultItemStackHandler(1);
    private ResultItemStackHandler emptyBucketHandler = new ResultItemStackHandler(1);
    /**
     * Slot 0 is the result and slot 1 is the empty-bucket slot; this is what the DOWN side
     * exposes.
     */
    private CombinedInvWrapper resultsHandler = new CombinedInvWrapper(outputHandler, emptyBucketHandler);

    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeItemHandler = LazyOptional.empty();

    /**
     * The handler order gives misc 0, freezer 1, output 2, bucket 3, upgrades 4 to 6, matching the
     * slot constants used with this wrapper below.
     */
    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(7, miscInputItemHandler, freezerItemHandler, outputHandler, emptyBucketHandler, machineUpgradeHandler);
    /**
     * Built here rather than only in onLoad, so a side-less capability query works before the
     * block entity is loaded.
     */
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.of(() -> this.allItemsHandler);

    /**
     * Index 0 is the fixed slot count, 1 is progress and 2 is maxProgress; only 1 and 2 can be
     * set, so the menu can mirror the two progress values.
     */
    protected final ContainerData data;
    private int progress = 0;

    private int maxProgress;

    /**
     * maxProgress starts from the config value so the menu has a non-default maximum before the
     * first craft.
     */
    public AutoFreezerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.AUTO_FREEZER_BLOCK_ENTITY.get(), pPos, pBlockState);
        this.maxProgress = getMaxProgress();
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> totalSlots;
                    case 1 -> progress;
                    case 2 -> maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
                switch (pIndex) {
                    case 1:
                        progress = pValue; break;
                    case 2:
                        maxProgress = pValue; break;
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
        // A null side means a non-directional query and gets all seven slots, the bottom face gets
        // only the results, and the other five faces get only the two inputs.
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            if(side == null) {
                return lazyAllItemsHandler.cast();
            } else if(side == Direction.DOWN) {
                return lazyResultsItemHandler.cast();
            } else {
                return lazyInputItemHandler.cast();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyInputItemHandler = LazyOptional.of(() -> this.inputHandler);
        lazyResultsItemHandler = LazyOptional.of(() -> this.resultsHandler);
        lazyMachineUpgradeItemHandler = LazyOptional.of(() -> this. machineUpgradeHandler);
        lazyAllItemsHandler = LazyOptional.of(() -> this.allItemsHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating all four wrappers tells holders of any earlier optional that it no longer
        // points at live handlers.
        lazyInputItemHandler.invalidate();
        lazyResultsItemHandler.invalidate();
        lazyMachineUpgradeItemHandler.invalidate();
        lazyAllItemsHandler.invalidate();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.moreitems.auto_freezer");
    }

    @Override
    public void m_183515_(CompoundTag pTag) {
        // The progress values are written only when the item wrapper reports that it serialized
        // successfully.
        if(allItemsHandler.serializeNBT(pTag)) {
            pTag.m_128405_("progress", progress);
            pTag.m_128405_("maxProgress", maxProgress);
        }
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        // The super call runs first, then the item data from the tag is read in.
        super.m_142466_(pTag);
        // Without a combined "Items" tag, read each handler from its own tag
        if(!pTag.m_128441_("Items")) {
            if(pTag.m_128441_("freezer_input")) {
                freezerItemHandler.deserializeNBT(pTag.m_128469_("freezer_input"));
            }
            if(pTag.m_128441_("misc_input")) {
                miscInputItemHandler.deserializeNBT(pTag.m_128469_("misc_input"));
            }
            if(pTag.m_128441_("result")) {
                outputHandler.deserializeNBT(pTag.m_128469_("result"));
            }
            if(pTag.m_128441_("empty_bucket")) {
                emptyBucketHandler.deserializeNBT(pTag.m_128469_("empty_bucket"));
            }
            if(pTag.m_128441_("machine_upgrades")) {
                machineUpgradeHandler.deserializeNBT(pTag.m_128469_("machine_upgrades"));
            }
        } else {
            // A combined "Items" tag takes priority; the per-handler tags are then ignored.
            allItemsHandler.deserializeNBT(pTag);
        }
        // maxProgress is restored when saved. Otherwise it keeps the constructor's value until the
        // next craft starts.
        if(pTag.m_128441_("maxProgress")) {
            maxProgress = pTag.m_128451_("maxProgress");
        }
        // Progress is read without a presence check, unlike maxProgress.
        progress = pTag.m_128451_("progress");
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState, AutoFreezerBlockEntity pBlockEntity) {
        // Captured before any change, so the end of the tick can tell whether the running state
        // flipped.
        boolean before_tick_running = pBlockEntity.isRunning();
        if(hasRecipe()) {
            // A progress of zero marks the start of a new craft, the only point where the maximum
            // is refreshed from config.
            if(progress == 0) {
                maxProgress = getMaxProgress();
            }
            increaseCraftingProgress();
            // m_155232_ is called on every advancing tick so the changed progress is kept.
            m_155232_(pLevel, pPos, pState);

            if(hasProgressFinished()) {
                // Order matters: craftItem looks the recipe up again from the inputs, so it has to
                // run before removeIngredients consumes them.
                craftItem();
                removeIngredients();
                resetProgress();
                m_6596_();
            }
        } else {
            // Losing the recipe or output space mid-craft discards all progress, so the craft
            // starts over.
            resetProgress();
        }
        // Runs whether or not a craft happened, so bucket-kind items placed by hand in an input
        // also move out.
        checkForEmptyBucketInInputSlot();
        // True only when the running state changed; for example, progress going from 0 to 5 makes
        // before false and now true, so the block is set to running.
        if(before_tick_running == !pBlockEntity.isRunning()) {
            setRunningBlockState(pLevel, pPos, pState, !before_tick_running);
        }
    }

    private void checkForEmptyBucketInInputSlot() {
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            // Moves one matching item per input slot per tick, and only when the bucket slot is
            // empty or holds the same item with room for one more.
            if (inputHandler.getStackInSlot(i).m_41720_() == Items.f_42446_
                    && canInsertIntoEmptyBucketSlot(inputHandler.getStackInSlot(i).m_41720_())
                    && canInsertAmountIntoEmptyBucketSlot(1)) {
                int amount = emptyBucketHandler.getStackInSlot(0).m_41613_();
                ItemStack item = inputHandler.getStackInSlot(i).m_41777_();
                // The copy keeps the input stack's data but gets the bucket slot's old count plus
                // one; with 3 already there, the slot becomes 4.
                item.m_41764_(amount + 1);
                emptyBucketHandler.setStackInSlot(0, item);
                inputHandler.extractItem(i, 1, false);
            }
        }
    }

    public void setRunningBlockState(Level pLevel, BlockPos pPos, BlockState pState, boolean pRunning) {
        pLevel.m_7731_(pPos, pState.m_61124_(AutoFreezerBlock.RUNNING, pRunning), 3);
        // Marks the change with m_155232_ after setting the new block state in the level.
        m_155232_(pLevel, pPos, pState);
    }

    public boolean isRunning() {
        // Progress is zeroed after each craft and whenever no recipe matches, so this is true only
        // while a craft is under way.
        return this.progress > 0;
    }

    // Returns 0 when a creative card is present, meaning the craft finishes at once
    public int checkSpeedUpgradeCards() {
        int speed = 1;
        for (int i = 0; i < machineUpgradeHandler.getSlots(); i++) {

            Item match = machineUpgradeHandler.getStackInSlot(i).m_41720_();
            if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()) {
                return 0;
            } else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get()) {
                ++speed;
            } else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get()) {
                speed += 3;
            } else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get()) {
                speed += 6;
            }
        }
        return speed;
    }

    private void increaseCraftingProgress() {
        int increase = checkSpeedUpgradeCards();
        if(increase == 0) {
            // Jumping straight to the maximum makes hasProgressFinished true on the same tick.
            progress = maxProgress;
        } else {
            // Progress can go past the maximum: at 98 of 100 with speed 7 it becomes 105, which
            // the >= check still counts as finished.
            progress += increase;
        }
    }

    private boolean hasRecipe() {
        Optional<AutoFreezerRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }
        // The result count and item both have to fit the current output stack; otherwise no
        // progress is made.
        ItemStack result = recipe.get().m_8043_(null);
        boolean flag = canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertIntoOutputSlot(result.m_41720_());
        return flag;
    }

    private Optional<AutoFreezerRecipe> getCurrentRecipe() {
        // The live input stacks are placed into a throwaway container sized to the input slots,
        // only to run the recipe lookup.
        SimpleContainer inventory = new SimpleContainer(inputHandler.getSlots());
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            inventory.m_6836_(i, inputHandler.getStackInSlot(i));
        }
        // Uses the level field, so this needs the block entity to be placed in a level.
        return this.f_58857_.m_7465_().m_44015_(ModRecipes.AUTO_FREEZER_TYPE.get(), inventory, this.f_58857_);
    }

    private boolean canInsertIntoOutputSlot(Item item) {
        // Allowed when the output slot holds the same item or when that check on the slot's stack
        // passes.
        return allItemsHandler.getStackInSlot(output_slot).m_150930_(item) || allItemsHandler.getStackInSlot(output_slot).m_41619_();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // The limit comes from the stack already in the output slot, so a partly filled slot is
        // limited by its own item's maximum.
        return allItemsHandler.getStackInSlot(output_slot).m_41613_() + count <= allItemsHandler.getStackInSlot(output_slot).m_41741_();
    }

    private boolean canInsertIntoEmptyBucketSlot(Item item) {
        return allItemsHandler.getStackInSlot(empy_bucket_slot).m_150930_(item) || allItemsHandler.getStackInSlot(empy_bucket_slot).m_41619_();
    }

    private boolean canInsertAmountIntoEmptyBucketSlot(int count) {
        return allItemsHandler.getStackInSlot(empy_bucket_slot).m_41613_() + count <= allItemsHandler.getStackInSlot(empy_bucket_slot).m_41741_();
    }

    private boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    /**
     * Takes exactly one item from each input slot per craft, including the freezer slot.
     */
    private void removeIngredients() {
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            // A crafting remainder of the bucket item goes to the bucket slot when it fits, with
            // the count increased by one.
            if(inputHandler.getStackInSlot(i).hasCraftingRemainingItem()) {
                ItemStack item = inputHandler.getStackInSlot(i).getCraftingRemainingItem();
                if(item.m_41720_() == Items.f_42446_
                        && canInsertIntoEmptyBucketSlot(item.m_41720_())
                        && canInsertAmountIntoEmptyBucketSlot(item.m_41613_())) {
                    inputHandler.extractItem(i, 1, false);
                    int amount = emptyBucketHandler.getStackInSlot(0).m_41613_();
                    item.m_41764_(amount + 1);
                    emptyBucketHandler.setStackInSlot(0, item);
                } else {
                    // A remainder that is not the bucket item, or that does not fit the bucket
                    // slot, takes this slot's place once its last item is used.
                    inputHandler.extractItem(i, 1, false);
                    // Put in only if the slot is empty after the extract, so it never overwrites
                    // remaining inputs.
                    if(inputHandler.getStackInSlot(i).m_41619_()) {
                        inputHandler.setStackInSlot(i, item);
                    }
                }
            } else {
                inputHandler.extractItem(i, 1, false);
            }
        }
    }

    private void craftItem() {
        // Not checked for presence: this relies on hasRecipe having passed earlier in the same
        // tick with unchanged inputs.
        Optional<AutoFreezerRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().m_8043_(null);
        // Builds a new stack whose count is the recipe count plus the existing output count;
        // hasRecipe has already checked that this fits.
        allItemsHandler.setStackInSlot(2, new ItemStack(result.m_41720_(), result.m_41613_() + allItemsHandler.getStackInSlot(2).m_41613_()));
    }

    private void resetProgress() {
        progress = 0;
    }

    @Override
    public int m_6643_() {
        // Every Container method below uses the same allItemsHandler, so menu slots and capability
        // access see the same stacks.
        return allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // Returns false as soon as any of the seven slots fails the emptiness-style check.
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            if(!allItemsHandler.getStackInSlot(i).m_41619_()) {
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
        // Takes the slot's full current count in one extract.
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
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            // Writes ItemStack.f_41583_ into each slot directly through the wrapper rather than
            // extracting.
            allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    protected Component m_6820_() {
        return m_5446_();
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // Passing this.data lets the menu read and sync progress, maxProgress and the slot count.
        return new AutoFreezerMenu(pContainerId, pInventory, this, this.data);
    }
}
