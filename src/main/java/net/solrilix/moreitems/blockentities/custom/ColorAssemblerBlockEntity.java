/*
 * Runs a five-slot machine that turns one input item plus a chosen color into a recipe result.
 * Each tick checks that a ColorAssemblerRecipe matches the color's icon and the input stack, and
 * that the output slot has room. It then advances progress by an amount set by the upgrade cards,
 * and when progress reaches maxProgress it adds the result to slot 1 and removes one input item.
 * Separate input, result and upgrade handlers sit behind one combined wrapper, which serves the
 * item capability, the Container methods and saving. Progress, maxProgress and the color ordinal
 * reach the menu through the shared data object.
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
import net.solrilix.moreitems.block.custom.ColorAssemblerBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.ColorAssemblerMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.ColorAssemblerRecipe;
import net.solrilix.moreitems.screen.widgets.EButtonColors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ColorAssemblerBlockEntity extends BaseContainerBlockEntity {

    public static final int totalSlots = 5;
    public static final int input_slot = 0;
    public static final int output_slot = 1;
    /**
     * The combined wrapper gets the handlers in the order input, result, upgrades, so these
     * indices are the wrapper's slots, and slot 1 is what the output checks and craftItem read.
     */
    public static final int[] upgrade_slots = new int[]{2, 3, 4};
    /**
     * Starts as RED and is changed only through setCraftingColor or on load. Its icon takes part
     * in recipe matching.
     */
    private EButtonColors craftingColor;

    public class InputItemStackHandler extends ItemStackHandler {
        public InputItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // Rejects any stack that fails m_150930_ against COLOR_SEEDS, so the input handler
            // refuses other items.
            return stack.m_150930_(ModItems.COLOR_SEEDS.get());
        }
    }

    private int getMaxProgress(){
        // Reads the config on each call. The field below takes this value at construction and
        // again only when a craft starts at progress 0, so a config change affects the next craft,
        // not the current one.
        return Config.MACHINES.colorAssemblerTickTime.get();
    }

    /**
     * The lazy optionals stay empty until onLoad fills them, so capability requests made before
     * then get an empty result.
     */
    private LazyOptional<InputItemStackHandler> lazyInputItemHandler = LazyOptional.empty();
    private InputItemStackHandler inputHandler = new InputItemStackHandler(1);

    private LazyOptional<ResultItemStackHandler> lazyResultItemHandler = LazyOptional.empty();
    private ResultItemStackHandler resultHandler = new ResultItemStackHandler(1);

    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeHandler = LazyOptional.empty();
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);

    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(totalSlots, inputHandler, resultHandler, machineUpgradeHandler);
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.empty();

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = getMaxProgress();

    public ColorAssemblerBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.COLOR_ASSEMBLER_BLOCK_ENTITY.get(), pPos, pBlockState);
        this.craftingColor = EButtonColors.RED;
        this.data = new ContainerData() {
            // Index layout shared with the menu: 0 slot count, 1 progress, 2 maxProgress, 3 color
            // ordinal. Any other index yields 0.
            public int m_6413_(int pIndex) {
                switch (pIndex) {
                    case 0:
                        return ColorAssemblerBlockEntity.totalSlots;
                    case 1:
                        return ColorAssemblerBlockEntity.this.progress;
                    case 2:
                        return ColorAssemblerBlockEntity.this.maxProgress;
                    case 3:
                        return ColorAssemblerBlockEntity.this.craftingColor.ordinal();
                    default:
                        return 0;
                }
            }

            // Only progress and maxProgress can be written back. Index 0 and the color at index 3
            // are ignored, so the color can change only through setCraftingColor.
            public void m_8050_(int pIndex, int pValue) {
                switch(pIndex) {
                    case 0:
                        break;
                    case 1:
                        ColorAssemblerBlockEntity.this.progress = pValue;
                        break;
                    case 2:
                        ColorAssemblerBlockEntity.this.maxProgress = pValue;
                }

            }

            public int m_6499_() {
                // Matches the four indices the getter answers.
                return 4;
            }
        };
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            // Only unsided requests get the combined handler. Requests with a Direction fall
            // through to the superclass.
            if (side == null) {
                return lazyAllItemsHandler.cast();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyInputItemHandler = LazyOptional.of(() -> inputHandler);
        lazyResultItemHandler = LazyOptional.of(() -> resultHandler);
        lazyMachineUpgradeHandler = LazyOptional.of(() -> machineUpgradeHandler);
        lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyInputItemHandler.invalidate();
        lazyResultItemHandler.invalidate();
        lazyMachineUpgradeHandler.invalidate();
        lazyAllItemsHandler.invalidate();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.moreitems.color_assembler");
    }

    @Override
    public void m_183515_(CompoundTag pTag) {
        // progress and maxProgress are written only when the wrapper's serializeNBT returns true.
        // The color is always written, under the key buttonColor.
        if(allItemsHandler.serializeNBT(pTag)){
            pTag.m_128405_("progress", progress);
            pTag.m_128405_("maxProgress", maxProgress);
        }
        pTag.m_128405_("buttonColor", craftingColor.ordinal());
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        // Saves without "Items" keep each handler under its own key
        if (!pTag.m_128441_("Items")) {
            if (pTag.m_128441_("input")) {
                inputHandler.deserializeNBT(pTag.m_128469_("input"));
            }
            if (pTag.m_128441_("result")) {
                resultHandler.deserializeNBT(pTag.m_128469_("result"));
            }
            // Upgrades are read only when their key is present, so older saves without it keep
            // empty upgrade slots.
            if (pTag.m_128441_("machine_upgrades") && pTag.m_128441_("machine_upgrades")) {
                machineUpgradeHandler.deserializeNBT(pTag.m_128469_("machine_upgrades"));
            }
        }else{
            allItemsHandler.deserializeNBT(pTag);
        }
        // The crafting_color key takes priority. Saves from this class carry only buttonColor, so
        // they use the fallback.
        if (pTag.m_128441_("crafting_color")) {
            craftingColor = EButtonColors.fromOrdinal(pTag.m_128451_("crafting_color"));
        } else {
            craftingColor = EButtonColors.fromOrdinal(pTag.m_128451_("buttonColor"));
        }
        // Only progress is read back here. maxProgress keeps its constructed value until the next
        // craft starts at progress 0.
        progress = pTag.m_128451_("progress");
    }

    public  void tick(Level pLevel, BlockPos pPos, BlockState pState, ColorAssemblerBlockEntity pBlockEntity){
        // The running state is captured before any change, so the block state is updated only when
        // this tick turns progress from zero to non-zero or back.
        boolean before_tick_running = pBlockEntity.isRunning();

        if (hasRecipe()) {
            // Refreshing only at progress 0 keeps the target fixed for the rest of a craft.
            if (progress == 0) maxProgress = getMaxProgress();
            increaseCraftingProgress();
            m_155232_(pLevel, pPos, pState);
            if (hasProgressFinished()) {
                craftItem();
                removeIngredients();
                resetProgress();
                // Called after the output and input stacks change.
                this.m_6596_();
            }
        } else {
            // Losing the recipe or the output room mid-craft discards all progress made so far.
            resetProgress();
        }

        if (before_tick_running != pBlockEntity.isRunning()) {
            // Because the state changed, the negated old value is the new running state. A craft
            // that starts and finishes in one tick leaves progress at 0, so no change is sent.
            setRunningBlockState(pLevel, pPos, pState, !before_tick_running);
        }
    }

    public void setRunningBlockState(Level pLevel, BlockPos pPos, BlockState pState, boolean pRunning) {
        pLevel.m_7731_(pPos, pState.m_61124_(ColorAssemblerBlock.RUNNING, pRunning), 3);
        m_155232_(pLevel, pPos, pState);
    }

    public boolean isRunning() {
        return progress > 0;
    }

    /**
     * Starts at 1 and adds 1, 3 or 6 for each speed card, by tier. A speed-1 card plus a speed-3
     * card gives 1+1+6 = 8, so a maxProgress of 200 takes 25 ticks. A creative card returns 0 at
     * once, whatever the other slots hold.
     */
    public int checkSpeedUpgradeCards() {
        int speed = 1;
        for (int i = 0; i < machineUpgradeHandler.getSlots(); i++) {
            Item match = machineUpgradeHandler.getStackInSlot(i).m_41720_();
            if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()) {
                return 0;
            } else if (match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get()) {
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
        if (increase == 0) {
            // 0 marks the creative card, which jumps straight to maxProgress so the craft ends
            // this tick.
            progress = maxProgress;
        } else {
            progress += increase;
        }
    }

    private boolean hasRecipe() {
        Optional<ColorAssemblerRecipe> recipe = getCurrentRecipe();

        if (recipe.isEmpty()) {
            return false;
        }

        // The result is read from the recipe with a null argument, then checked for count and for
        // item against slot 1.
        ItemStack result = recipe.get().m_8043_(null);

        return canInsertAmountIntoOutputSlot(result.m_41613_()) &&
                canInsertIntoOutputSlot(result.m_41720_());
    }

    private Optional<ColorAssemblerRecipe> getCurrentRecipe() {
        // Slot 0 holds the color icon and slot 1 the input stack. This is the layout recipes are
        // matched against.
        SimpleContainer inventory = new SimpleContainer(2);
        inventory.m_6836_(0, craftingColor.getIcon());
        inventory.m_6836_(1, this.inputHandler.getStackInSlot(0));

        return this.f_58857_.m_7465_().m_44015_(ModRecipes.COLOR_ASSEMBLER_TYPE.get(), inventory, f_58857_);
    }

    private boolean canInsertIntoOutputSlot(Item item) {
        // Passes when slot 1 already holds the same item or passes m_41619_.
        return this.allItemsHandler.getStackInSlot(1).m_150930_(item) ||
                this.allItemsHandler.getStackInSlot(1).m_41619_();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // Checks the summed count against slot 1's m_41741_ limit. For example, 60 held plus a
        // result of 4 gives 64 and passes when the limit is 64; a result of 5 fails.
        return this.allItemsHandler.getStackInSlot(1).m_41613_() + count <= this.allItemsHandler.getStackInSlot(1).m_41741_();
    }

    private boolean hasProgressFinished() {
        return progress >= maxProgress;
    }

    private void removeIngredients() {
        inputHandler.extractItem(0, 1, false);
    }

    private void craftItem() {
        Optional<ColorAssemblerRecipe> recipe = getCurrentRecipe();

        // Calls get() without a check, relying on hasRecipe having just matched within the same
        // tick.
        ItemStack result = recipe.get().m_8043_(null);

        // Builds a new stack from the result item and the summed count, replacing what slot 1
        // held.
        this.allItemsHandler.setStackInSlot(1, new ItemStack(result.m_41720_(),
                result.m_41613_() + this.allItemsHandler.getStackInSlot(1).m_41613_()));
    }

    private void resetProgress() {
        progress = 0;
    }

    public void setCraftingColor(EButtonColors pColor) {
        craftingColor = pColor;
        // Marked through m_6596_ so the new color is written with the block entity.
        this.m_6596_();
    }

    // Container Methods

    @Override
    public int m_6643_() {
        // Each Container method delegates to the combined wrapper, so menus and the capability
        // share one set of slots.
        return allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // Returns false at the first slot whose stack fails m_41619_, and true when no slot holds
        // anything, including when there are no slots.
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
        // Extracts the slot's whole current count, not a fixed amount.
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
            // Sets every slot to ItemStack.f_41583_ through the wrapper.
            allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
        }

    }

    @Override
    protected Component m_6820_() {
        return m_5446_();
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // The menu receives this block entity and the same data object, so it reads live progress,
        // maxProgress and color values.
        return new ColorAssemblerMenu(pContainerId, pInventory, this, this.data);
    }
}
