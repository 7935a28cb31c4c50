/*
 * Runs a machine block entity that turns wither skeleton skulls and soul sand into a recipe result
 * over a number of ticks, with speed upgrade cards shortening the wait. Items sit in four
 * handlers: skulls, soul sand, one output slot and upgrade cards. A combined wrapper joins them as
 * slots 0 to 10, and it backs saving, the Container methods and the unsided capability. Each tick
 * looks up a recipe from the seven input slots, advances progress, and on completion fills the
 * output, consumes inputs and resets. The block's RUNNING property follows whether progress is
 * above zero, and progress and max progress reach the menu through a ContainerData.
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.CombinedInvWrapper;
import net.solrilix.moreitems.block.custom.WitherKillerBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.WitherKillerMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.WitherKillerRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WitherKillerBlockEntity extends BaseContainerBlockEntity {
    /**
     * Eleven slots: 3 skull, 4 soul sand, 1 output and 3 upgrade slots, in the order the handlers
     * are passed to the combined wrapper, so slot 7 lands on the output handler.
     */
    public static final int totalSlots = 11;
    public static final int[] input_slots = new int[]{0, 1, 2, 3, 4, 5, 6};
    public static final int[] wither_skeleton_skull_input_slots = new int[]{0, 1, 2};
    public static final int[] soul_sand_input_slots = new int[]{3, 4, 5, 6};
    public static final int output_slot = 7;
    private static final int[] upgrade_slots = new int[]{8, 9, 10};

    /**
     * Read from the config on each call, both when the maxProgress field is first set and when a
     * new craft starts.
     */
    private int getMaxProgress() {
        return Config.MACHINES.witherKillerTickTime.get();
    }

    /**
     * Stays empty until onLoad, so sided item queries made before then get an empty optional.
     */
    private LazyOptional<CombinedInvWrapper> lazyInputItemHandler = LazyOptional.empty();
    private WitherSkelletonSkullItemStackHandler witherSkelletonSkullItemHandler = new WitherSkelletonSkullItemStackHandler(wither_skeleton_skull_input_slots.length);
    private SoulSandItemStackHandler soulSandItemHandler = new SoulSandItemStackHandler(soul_sand_input_slots.length);
    /**
     * Indexes 0-2 are the skull slots and 3-6 the soul sand slots, matching input_slots; recipe
     * lookup and ingredient removal both go through this view.
     */
    private CombinedInvWrapper inputHandler = new CombinedInvWrapper(witherSkelletonSkullItemHandler, soulSandItemHandler);

    private LazyOptional<ResultItemStackHandler> lazyResultItemHandler = LazyOptional.empty();
    private ResultItemStackHandler outputHandler = new ResultItemStackHandler(1);

    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeItemHandler = LazyOptional.empty();
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);

    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(totalSlots, witherSkelletonSkullItemHandler, soulSandItemHandler, outputHandler, machineUpgradeHandler);
    /**
     * Built at once rather than in onLoad, so unsided queries work before load; onLoad swaps in a
     * fresh instance.
     */
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);

    public class WitherSkelletonSkullItemStackHandler extends ItemStackHandler {
        public WitherSkelletonSkullItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (stack.isEmpty()) {
                return false;
            }

            for (int i = 0; i < this.getSlots(); i++) {
                Item match = Items.WITHER_SKELETON_SKULL;
                if (stack.getItem() == match) {
                    return true;
                }
            }

            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            WitherKillerBlockEntity.this.setChanged();
        }
    }

    public class SoulSandItemStackHandler extends ItemStackHandler {

        public SoulSandItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (stack.isEmpty()) {
                return false;
            }

            for (int i = 0; i < this.getSlots(); i++) {
                Item match = Blocks.SOUL_SAND.asItem();
                if (stack.getItem() == match) {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            WitherKillerBlockEntity.this.setChanged();
        }
    }

    public WitherKillerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.WITHER_KILLER_BLOCK_ENTITY.get(), pPos, pBlockState);
        // Synced values: 0 = slot count, 1 = progress, 2 = max progress
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                switch (index) {
                    case 0:
                        return 11;
                    case 1:
                        return WitherKillerBlockEntity.this.progress;
                    case 2:
                        return WitherKillerBlockEntity.this.maxProgress;
                    default:
                        return 0;
                }
            }

            @Override
            public void set(int index, int value) {
                switch (index) {
                    case 1:
                        WitherKillerBlockEntity.this.progress = value;
                        break;
                    case 2:
                        WitherKillerBlockEntity.this.maxProgress = value;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        };
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Unsided item requests get all 11 slots, the bottom face gets only the output slot, and
        // every other face gets the seven input slots; the upgrade handler is not returned for any
        // side.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == null) return lazyAllItemsHandler.cast();
            if (side == Direction.DOWN) return lazyResultItemHandler.cast();
            return lazyInputItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }


    @Override
    public void onLoad() {
        super.onLoad();

        // Recreated on each load because invalidateCaps invalidates these optionals, and an
        // invalidated optional cannot be handed out again.
        lazyInputItemHandler = LazyOptional.of(() -> inputHandler);
        lazyResultItemHandler = LazyOptional.of(() -> outputHandler);
        lazyMachineUpgradeItemHandler = LazyOptional.of(() -> machineUpgradeHandler);
        lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);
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
    public Component getDisplayName() {
        return Component.translatable("block.moreitems.wither_killer");
    }

    @Override
    public void saveAdditional(CompoundTag pTag) {
        // progress and maxProgress are written only when the combined wrapper reports that it
        // serialized the items.
        if (allItemsHandler.serializeNBT(pTag)) {
            pTag.putInt("progress", this.progress);
            pTag.putInt("maxProgress", this.maxProgress);
        }

        super.saveAdditional(pTag);
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);

        // Two item layouts are read: without an "Items" key each handler loads from its own named
        // compound, otherwise the combined wrapper reads the whole tag.
        if (!pTag.contains("Items")) {
            if (pTag.contains("wither_skelleton_skull_inputs")) {
                witherSkelletonSkullItemHandler.deserializeNBT(pTag.getCompound("wither_skelleton_skull_inputs"));
            }
            if (pTag.contains("soul_sand_inputs")) {
                soulSandItemHandler.deserializeNBT(pTag.getCompound("soul_sand_inputs"));
            }
            if (pTag.contains("result")) {
                outputHandler.deserializeNBT(pTag.getCompound("result"));
            }
            if (pTag.contains("machine_upgrades")) {
                machineUpgradeHandler.deserializeNBT(pTag.getCompound("machine_upgrades"));
            }
        } else {
            allItemsHandler.deserializeNBT(pTag);
        }

        this.progress = pTag.getInt("progress");
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState, WitherKillerBlockEntity pBlockEntity) {
        // Running state is captured before this tick's changes so the block state is rewritten
        // only when isRunning actually flips, e.g. progress going from 0 to 1 sets RUNNING to
        // true.
        boolean before_tick_running = pBlockEntity.isRunning();
        if (hasRecipe()) {
            // The tick time is fixed at the start of a craft, so a config change applies from the
            // next craft on.
            if (progress == 0) {
                maxProgress = getMaxProgress();
            }
            this.increaseCraftingProgress();
            setChanged(pLevel, pPos, pState);
            // With maxProgress 100 and speed 8, progress reaches 104 on the thirteenth tick and
            // the craft completes.
            if (this.hasProgressFinished()) {
                // craftItem looks the recipe up again from the inputs, so it has to run before
                // removeIngredients changes them.
                this.craftItem();
                this.removeIngredients();
                this.resetProgress();
                this.setChanged();
            }
        } else {
            // Without a recipe, or with no room in the output, any partial progress is dropped
            // back to 0.
            this.resetProgress();
        }
        if (before_tick_running == !pBlockEntity.isRunning()) {
            setRunningBlockState(pLevel, pPos, pState, !before_tick_running);
        }
    }

    public void setRunningBlockState(Level pLevel, BlockPos pPos, BlockState pState, boolean pRunning) {
        // Flag 3 updates neighbours and sends the new state to clients.
        pLevel.setBlock(pPos, pState.setValue(WitherKillerBlock.RUNNING, pRunning), 3);
        setChanged(pLevel, pPos, pState);
    }

    public boolean isRunning() {
        return progress > 0;
    }

    /**
     * Base speed 1, plus 1, 3 or 6 for each slot holding a tier 1, 2 or 3 card; a slot counts once
     * whatever its stack size, so tier 1 and tier 3 cards give 8. A creative card returns 0
     * straight away, which means finish at once.
     */
    public int checkSpeedUpgradeCards() {
        int speed = 1;
        for (int i = 0; i < machineUpgradeHandler.getSlots(); i++) {
            var match = machineUpgradeHandler.getStackInSlot(i).getItem();
            if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()) {
                return 0;
            }
            if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get()) {
                speed += 1;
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
        // 0 is the creative signal: progress jumps to maxProgress so the craft finishes this same
        // tick.
        if (increase == 0) {
            progress = maxProgress;
        } else {
            progress += increase;
        }
    }

    private boolean hasRecipe() {
        Optional<WitherKillerRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }
        ItemStack result = recipe.get().assemble(null);

        // The output must be empty or hold the same item, and must have room: 60 items of a 64
        // stack plus a result of 5 makes 65, so the recipe is refused.
        return canInsertAmountIntoOutputSlot(result.getCount()) && canInsertIntoOutputSlot(result.getItem());
    }

    private Optional<WitherKillerRecipe> getCurrentRecipe() {
        // The recipe manager matches against a Container, so the seven input stacks are copied
        // into a SimpleContainer in the same order.
        SimpleContainer inventory = new SimpleContainer(inputHandler.getSlots());
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            inventory.setItem(i, inputHandler.getStackInSlot(i));
        }

        return level.getRecipeManager().getRecipeFor(ModRecipes.WITHER_KILLER_TYPE.get(), inventory, level);
    }

    private boolean canInsertIntoOutputSlot(Item item) {
        return this.allItemsHandler.getStackInSlot(output_slot).is(item) || this.allItemsHandler.getStackInSlot(output_slot).isEmpty();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        return this.allItemsHandler.getStackInSlot(output_slot).getCount() + count <= this.allItemsHandler.getStackInSlot(output_slot).getMaxStackSize();
    }

    private boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    private void removeIngredients() {
        // Each input slot gives up one item, or is replaced by its crafting remainder when the
        // item has one.
        for (int i = 0; i < inputHandler.getSlots(); i++) {
            if (inputHandler.getStackInSlot(i).hasCraftingRemainingItem()) {
                ItemStack item = inputHandler.getStackInSlot(i).getCraftingRemainingItem();
                inputHandler.setStackInSlot(i, item);
            } else {
                inputHandler.extractItem(i, 1, false);
            }
        }
    }

    private void craftItem() {
        Optional<WitherKillerRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().assemble(null);

        // The output is rebuilt from the result item with the two counts summed; hasRecipe has
        // already checked that the item matches and the sum fits.
        this.allItemsHandler.setStackInSlot(output_slot, new ItemStack(result.getItem(), result.getCount() + this.allItemsHandler.getStackInSlot(output_slot).getCount()));
    }

    private void resetProgress() {
        this.progress = 0;
    }

    @Override
    public int getContainerSize() {
        return this.allItemsHandler.getSlots();
    }

    @Override
    public boolean isEmpty() {
        for (int i = 0; i < this.allItemsHandler.getSlots(); i++) {
            if (!this.allItemsHandler.getStackInSlot(i).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack getItem(int pSlot) {
        return this.allItemsHandler.getStackInSlot(pSlot);
    }

    @Override
    public ItemStack removeItem(int pSlot, int pAmount) {
        return this.allItemsHandler.extractItem(pSlot, pAmount, false);
    }

    @Override
    public ItemStack removeItemNoUpdate(int pSlot) {
        // Extracts the slot's whole current count in one call.
        return this.allItemsHandler.extractItem(pSlot, this.allItemsHandler.getStackInSlot(pSlot).getCount(), false);
    }

    @Override
    public void setItem(int pSlot, ItemStack pStack) {
        this.allItemsHandler.setStackInSlot(pSlot, pStack);
    }

    @Override
    public boolean stillValid(Player pPlayer) {
        return Container.stillValidBlockEntity(this, pPlayer);
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < this.allItemsHandler.getSlots(); i++) {
            this.allItemsHandler.setStackInSlot(i, ItemStack.EMPTY);
        }
    }

    @Override
    protected Component getDefaultName() {
        return this.getDisplayName();
    }

    @Override
    protected AbstractContainerMenu createMenu(int pContainerId, Inventory pInventory) {
        return new WitherKillerMenu(pContainerId, pInventory, this, this.data);
    }

    /**
     * Assigned once in the constructor to the anonymous ContainerData that the menu reads.
     */
    protected final ContainerData data;
    private int progress = 0;
    /**
     * Field initializers run before the constructor body, so maxProgress starts at the configured
     * tick time.
     */
    private int maxProgress = getMaxProgress();

}
