/*
 * Runs an automatic hammering machine as a block entity with six item slots: one misc input, one
 * hammer, one output and three upgrade cards. Each tick it copies the two input slots into a
 * temporary container and looks up a matching auto hammer recipe. It then advances progress by an
 * amount set by the speed cards; when progress reaches the maximum, it adds the recipe result to
 * the output and consumes one item from each input. The slots live in separate handlers that a
 * combined wrapper exposes in a fixed order, and that wrapper backs both the sided capabilities
 * and the container methods the menu uses. Progress and its maximum are shared with the menu
 * through a three-value data object and saved together with the items.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.solrilix.moreitems.block.custom.AutoHammerBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.AutoHammerMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.AutoHammerRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoHammerBlockEntity extends BaseContainerBlockEntity {

    /**
     * Must equal the summed sizes of the handlers passed to allItemsHandler (1 + 1 + 1 + 3); the
     * data object also reports it at index 0.
     */
    public static final int totalSlots = 6;

    public static final int[] input_slots = new int[]{0, 1};

    public static final int misc_input_slot = 0;
    public static final int hammer_slot = 1;
    /**
     * These combined-wrapper indices hold only because the misc, hammer and output handlers each
     * have one slot and are passed in that order, which puts the upgrade handler at 3 to 5.
     */
    public static final int output_slot = 2;
    private static final int[] upgrade_slots = new int[]{3, 4, 5};

    /**
     * Handler for the hammer slot: it holds one item per slot and accepts only the two hammer
     * items.
     */
    public class HammerItemStackHandler extends ItemStackHandler {

        public HammerItemStackHandler(int size) {
            super(size);
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // Empty stacks are rejected; otherwise only the item type decides the answer, whatever
            // the slot.
            if (stack.m_41619_()) return false;
            for (int i = 0; i < getSlots(); i++) {
                if (stack.m_41720_() == ModItems.HAMMER.get() || stack.m_41720_() == ModItems.ULTIMATE_HAMMER.get()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Forwards every slot change in this handler to the block entity's m_6596_.
            m_6596_();
        }
    }

    private HammerItemStackHandler hammerItemHandler = new HammerItemStackHandler(1);
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);

    /**
     * Read from the config on each call, so a changed config reaches only crafts that start after
     * the change (see tick).
     */
    private int getMaxProgress() {
        return Config.MACHINES.autoHammerTickTime.get();
    }

    public class MiscInputItemStackHandler extends ItemStackHandler {

        public MiscInputItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // Accepts only what neither the upgrade handler (checked at its slot 0) nor the hammer
            // handler would accept, so cards and hammers cannot go into the misc slot.
            return (!machineUpgradeHandler.isItemValid(0, stack) && !hammerItemHandler.isItemValid(0, stack));
        }

        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    }

    /**
     * The sided holders stay empty until onLoad fills them, so capability queries made before
     * loading get an empty optional.
     */
    private LazyOptional<CombinedInvWrapper> lazyInputItemHandler = LazyOptional.empty();
    private MiscInputItemStackHandler miscInputItemHandler = new MiscInputItemStackHandler(1);
    /**
     * Misc comes first and the hammer second, so inputHandler slot 0 is misc and slot 1 is the
     * hammer.
     */
    private CombinedInvWrapper inputHandler = new CombinedInvWrapper(miscInputItemHandler, hammerItemHandler);

    private LazyOptional<ResultItemStackHandler> lazyResultItemHandler = LazyOptional.empty();
    private ResultItemStackHandler outputHandler = new ResultItemStackHandler(1);

    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeItemHandler = LazyOptional.empty();

    /**
     * The lambda reads this.allItemsHandler only when the holder is resolved, which is after the
     * field below has been set during construction.
     */
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.of(() -> this.allItemsHandler);

    /**
     * Presents all four handlers as one six-slot inventory, which is used for saving, for the
     * null-side capability and for the container methods below.
     */
    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(
            totalSlots,
            miscInputItemHandler,
            hammerItemHandler,
            outputHandler,
            machineUpgradeHandler
    );


    /**
     * The menu's view of the machine: index 0 is the slot count, index 1 is progress and index 2
     * is maxProgress.
     */
    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = getMaxProgress();

    public AutoHammerBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.AUTO_HAMMER_BLOCK_ENTITY.get(), pos, blockState);
        this.data = new ContainerData() {

            @Override
            public int m_6413_(int index) {
                switch (index) {
                    case 0:
                        return AutoHammerBlockEntity.totalSlots;
                    case 1:
                        return AutoHammerBlockEntity.this.progress;
                    case 2:
                        return AutoHammerBlockEntity.this.maxProgress;
                    default:
                        return 0;
                }
            }

            @Override
            public void m_8050_(int index, int value) {
                // Only progress and maxProgress can be written; index 0 and any other index are
                // ignored.
                switch (index) {
                    case 1:
                        AutoHammerBlockEntity.this.progress = value;
                        break;
                    case 2:
                        AutoHammerBlockEntity.this.maxProgress = value;
                        break;
                }
            }

            @Override
            public int m_6499_() {
                // Must match the three indices handled by the getter.
                return 3;
            }
        };
    }

    //Item handler capabilities: all slots without a side, output from below, inputs from the other sides
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // A null side gets every slot, the bottom face gets the output handler only, and every
        // other face gets the two input handlers; the upgrade slots are reachable only with a null
        // side.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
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

        // New holders are created on each load because invalidateCaps invalidates the old ones.
        lazyInputItemHandler = LazyOptional.of(() -> inputHandler);
        lazyResultItemHandler = LazyOptional.of(() -> outputHandler);
        lazyMachineUpgradeItemHandler = LazyOptional.of(() -> machineUpgradeHandler);
        lazyAllItemsHandler = LazyOptional.of(() -> this.allItemsHandler);
    }


    @Override
    public void invalidateCaps() {
        super.invalidateCaps();

        lazyInputItemHandler.invalidate();
        lazyResultItemHandler.invalidate();
        lazyMachineUpgradeItemHandler.invalidate();
        lazyAllItemsHandler.invalidate();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.moreitems.auto_hammer");
    }

    @Override
    public void m_183515_(CompoundTag nbt) {

        // progress and maxProgress are written only when the wrapper's serializeNBT returns true.
        if (allItemsHandler.serializeNBT(nbt)) {
            nbt.m_128405_("progress", progress);
            nbt.m_128405_("maxProgress", maxProgress);
        }

        super.m_183515_(nbt);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);

        // Without an "Items" tag, each handler is read from its own named subtag, and a missing
        // subtag leaves that handler as it is; with the tag, the combined wrapper reads
        // everything.
        if (!nbt.m_128441_("Items")) {
            if (nbt.m_128441_("hammer_input"))
                hammerItemHandler.deserializeNBT(nbt.m_128469_("hammer_input"));
            if (nbt.m_128441_("misc_input"))
                miscInputItemHandler.deserializeNBT(nbt.m_128469_("misc_input"));

            if (nbt.m_128441_("result"))
                outputHandler.deserializeNBT(nbt.m_128469_("result"));

            if (nbt.m_128441_("machine_upgrades"))
                machineUpgradeHandler.deserializeNBT(nbt.m_128469_("machine_upgrades"));
        } else {
            allItemsHandler.deserializeNBT(nbt);
        }

        progress = nbt.m_128451_("progress");
        // When the tag is absent, maxProgress keeps the config value it received at construction.
        if (nbt.m_128441_("maxProgress"))
            maxProgress = nbt.m_128451_("maxProgress");
    }

    /**
     * The tick finds a recipe, advances progress, finishes the craft when due, and then updates
     * the RUNNING block property if isRunning changed during this tick.
     */
    public void tick(Level level, BlockPos pos, BlockState state, AutoHammerBlockEntity blockEntity) {
        boolean before_tick_running = blockEntity.isRunning();
        if (hasRecipe()) {
            // A new craft takes the current config time, while a running craft keeps its maximum.
            // Example: a config of 100 with speed 8 gives progress 8, 16, ..., 96, 104, so the
            // craft ends on the 13th tick.
            if (progress == 0) {
                maxProgress = getMaxProgress();
            }
            increaseCraftingProgress();
            m_155232_(level, pos, state);

            if (hasProgressFinished()) {
                // Crafting must come before removing the ingredients, because craftItem looks up
                // the recipe again from the inputs that are still in place.
                craftItem();
                removeIngredients();
                resetProgress();
                m_6596_();
            }
        } else {
            // If the recipe stops matching mid-craft, all progress is lost.
            resetProgress();
        }
        // True only when isRunning flipped. For example, progress going from 0 to 1 sets RUNNING
        // to true, and a finished craft resets progress to 0 and sets it to false. A creative card
        // finishes within one tick, so progress is 0 before and after and the property is left
        // alone.
        if (before_tick_running == !blockEntity.isRunning()) {
            setRunningBlockState(level, pos, state, !before_tick_running);
        }
    }

    public void setRunningBlockState(Level level, BlockPos pos, BlockState state, boolean running) {
        // Writes the given state with RUNNING set to the new value.
        level.m_7731_(pos, state.m_61124_(AutoHammerBlock.RUNNING, running), 3);
        m_155232_(level, pos, state);
    }

    public boolean isRunning() {
        return progress > 0;
    }

    /**
     * Progress per tick starts at 1 and adds 1, 3 or 6 for each tier 1, 2 or 3 card; a creative
     * card returns 0 at once to signal instant completion. Example: two tier 2 cards and one tier
     * 1 card give 1 + 3 + 3 + 1 = 8.
     */
    public int checkSpeedUpgradeCards() {
        int speed = 1;
        for (int i = 0; i < machineUpgradeHandler.getSlots(); i++) {
            Item match = machineUpgradeHandler.getStackInSlot(i).m_41720_();
            if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()) return 0;
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get()) speed += 1;
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get()) speed += 3;
            else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get()) speed += 6;
        }
        return speed;
    }

    private void increaseCraftingProgress() {
        int increase = checkSpeedUpgradeCards();
        // A value of 0 means a creative card is present, so progress jumps to maxProgress and the
        // craft finishes this tick.
        if (increase == 0) progress = maxProgress;
        else progress += increase;
    }

    private boolean hasRecipe() {
        Optional<AutoHammerRecipe> recipe = getCurrentRecipe();

        if (recipe.isEmpty()) return false;

        final var result = recipe.get().m_8043_(null);

        // The output must take the whole result: the count has to fit, and the slot must either
        // hold the same item or be empty.
        return canInsertAmountIntoOutputSlot(result.m_41613_()) &&
                canInsertIntoOutputSlot(result.m_41720_());

    }

    private Optional<AutoHammerRecipe> getCurrentRecipe() {
        /* copy the input slots of the machine into a temporary container for recipe matching */
        SimpleContainer inventory = new SimpleContainer(inputHandler.getSlots());
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            inventory.m_6836_(i, inputHandler.getStackInSlot(i));
        }

        // Recipe lookup needs a container, so the handler stacks are placed in a two-slot
        // SimpleContainer with misc at 0 and the hammer at 1.
        return f_58857_.m_7465_().m_44015_(ModRecipes.AUTO_HAMMER_TYPE.get(), inventory, f_58857_);
    }

    private boolean canInsertIntoOutputSlot(Item result) {
        // Slot 2 of the combined wrapper is the output handler, and an empty output accepts any
        // result item.
        return this.allItemsHandler.getStackInSlot(2).m_150930_(result) || this.allItemsHandler.getStackInSlot(2).m_41619_();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // The limit comes from m_41741_ on the output stack. Example: with 60 items and a limit of
        // 64, a result of 4 fits (64) but a result of 5 does not (65).
        return allItemsHandler.getStackInSlot(2).m_41613_() + count <= allItemsHandler.getStackInSlot(2).m_41741_();
    }

    private boolean hasProgressFinished() {
        // Using >= lets a speed that overshoots maxProgress still finish the craft.
        return progress >= maxProgress;
    }

    private void removeIngredients() {
        // Takes one item from both the misc slot and the hammer slot per craft. A single item
        // with a crafting remainder is replaced by that remainder instead.
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            // The remainder replaces the item only when it is the last one in the slot; larger
            // stacks simply lose one item.
            if (inputHandler.getStackInSlot(i).m_41613_() == 1 && inputHandler.getStackInSlot(i).hasCraftingRemainingItem()) {
                var item = inputHandler.getStackInSlot(i).getCraftingRemainingItem();
                inputHandler.setStackInSlot(i, item);
            } else {
                inputHandler.extractItem(i, 1, false);
            }
        }
    }

    private void craftItem() {
        Optional<AutoHammerRecipe> recipe = getCurrentRecipe();
        // This runs only after hasRecipe matched in the same tick, with the inputs not yet
        // changed.
        ItemStack result = recipe.get().m_8043_(null);

        // Builds a new stack of the result item whose count is the current output count plus the
        // result count; hasRecipe has already checked that this fits.
        this.allItemsHandler.setStackInSlot(2, new ItemStack(
                result.m_41720_(), result.m_41613_() + this.allItemsHandler.getStackInSlot(2).m_41613_()
        ));
    }

    private void resetProgress() {
        progress = 0;
    }

    @Override
    public int m_6643_() {
        // Returns six with the current handler sizes.
        return allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // Reports empty only when no slot of the combined wrapper, upgrades included, holds any
        // item.
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            if (!allItemsHandler.getStackInSlot(i).m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return allItemsHandler.getStackInSlot(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Extracts for real, not as a simulation, through the wrapper.
        return allItemsHandler.extractItem(slot, amount, false);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Asks for the slot's full count so the slot is emptied in one call.
        return allItemsHandler.extractItem(slot, allItemsHandler.getStackInSlot(slot).m_41613_(), false);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        allItemsHandler.setStackInSlot(slot, stack);
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    @Override
    public void m_6211_() {
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            // Clears every slot of the combined wrapper, including the upgrade cards.
            allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    protected Component m_6820_() {
        return m_5446_();
    }

    @Override
    protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
        // Passes the shared data object so the menu can read the slot count, progress and
        // maxProgress.
        return new AutoHammerMenu(containerId, inventory, this, this.data);
    }
}
