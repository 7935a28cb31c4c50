/*
 * Runs a crushing machine. On each tick call it looks up an AutoCrusherRecipe against the misc
 * input and crusher slots, advances progress by an amount set by speed upgrade cards, and on
 * completion adds the recipe result to the output slot and consumes the inputs. Four item handlers
 * are joined into one six-slot wrapper. That wrapper backs the container methods, NBT save and
 * load, and the sideless capability, while the side-specific capabilities expose only the inputs
 * or only the output. Progress and maxProgress reach the menu through a ContainerData, and the
 * block's RUNNING property is flipped whenever progress starts or stops.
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
import net.solrilix.moreitems.block.custom.AutoCrusherBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.AutoCrusherMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.AutoCrusherRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoCrusherBlockEntity extends BaseContainerBlockEntity{
    //Total
    public static final int totalSlots = 6;

    //Slots ID
    public static final int[] input_slots = {0, 1};
    /**
     * These indices follow the order the handlers are passed to allItemsHandler: misc 0, crusher
     * 1, output 2, upgrades 3 to 5. They also match inputHandler's order for slots 0 and 1.
     */
    public static final int misc_input_slot = 0;
    public static final int crusher_slot = 1;
    public static final int output_slot = 2;

    private static final int[] upgrade_slots = {3,4,5};


    /**
     * Backs the single tool slot. It takes only CRUSHER or ULTIMATE_CRUSHER, one item at a time,
     * and an empty stack is always rejected.
     */
    public class CrusherItemStackHandler extends ItemStackHandler {

        public CrusherItemStackHandler(int size){
            super(size);
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // We only allow Crushers in this slot.
            if (stack.m_41619_()) return false;
            for (int i = 0; i < getSlots(); ++i) {
                if(stack.m_41720_() == ModItems.CRUSHER.get() || stack.m_41720_() == ModItems.ULTIMATE_CRUSHER.get()){
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Marks the block entity changed so the tool slot contents are saved.
            m_6596_();
        }
    }
    private CrusherItemStackHandler crusherItemHandler = new CrusherItemStackHandler(1);
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);

    public class MiscInputItemStackHandler extends ItemStackHandler{

        public MiscInputItemStackHandler(int size){
            super(size);
        }

        /**
         * Derives its rule from the other two handlers by testing their slot 0. Any item that
         * would fit as a crusher tool or an upgrade card is refused here, so inputs cannot block
         * those slots.
         */
        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // This slot accepts anything except Crushers and Machine Upgrades
            return !machineUpgradeHandler.isItemValid(0, stack) && !crusherItemHandler.isItemValid(0, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    }

    /**
     * Read from config each time a new craft starts, so a config change affects only crafts that
     * begin afterwards.
     */
    private int getMaxProgress() {
        return Config.MACHINES.autoCrusherTickTime.get();
    }

    /**
     * Stays empty until onLoad, so side-specific capability queries made earlier get an empty
     * optional.
     */
    private LazyOptional<CombinedInvWrapper> lazyInputItemHandler = LazyOptional.empty();
    private MiscInputItemStackHandler miscInputItemHandler = new MiscInputItemStackHandler(1);
    private CombinedInvWrapper inputHandler = new CombinedInvWrapper(miscInputItemHandler, crusherItemHandler);

    private LazyOptional<ResultItemStackHandler> lazyResultItemHandler = LazyOptional.empty();
    private ResultItemStackHandler outputHandler = new ResultItemStackHandler(1);

    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeItemHandler = LazyOptional.empty();

    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(6,
            miscInputItemHandler, crusherItemHandler, outputHandler, machineUpgradeHandler);

    /**
     * Unlike the side-specific optionals, this one is filled at construction, so sideless queries
     * work even before onLoad.
     */
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);

    protected final ContainerData data;
    private int progress = 0;
    private int maxProgress = getMaxProgress();

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // A null side gets all six slots, DOWN gets only the output, and every other face gets the
        // two input slots. No side reaches the upgrade slots.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            if(side == null){
                return lazyAllItemsHandler.cast();
            } else if(side == Direction.DOWN){
                return lazyResultItemHandler.cast();
            } else{
                return lazyInputItemHandler.cast();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // A fresh optional is needed here because invalidateCaps invalidates the old ones, and an
        // invalidated LazyOptional stays unusable.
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
    public Component m_5446_() {
        return Component.m_237115_("block.moreitems.auto_crusher");
    }

    public AutoCrusherBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.AUTO_CRUSHER_BLOCK_ENTITY.get(), pPos, pBlockState);

        // Index 0 is read-only and only indices 1 and 2 can be set. The menu syncs these three
        // values to draw progress.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                return switch (index) {
                    case 0 -> AutoCrusherBlockEntity.totalSlots;
                    case 1 -> AutoCrusherBlockEntity.this.progress;
                    case 2 -> AutoCrusherBlockEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 1 -> AutoCrusherBlockEntity.this.progress = value;
                    case 2 -> AutoCrusherBlockEntity.this.maxProgress = value;
                }
            }

            @Override
            public int m_6499_() {
                return 3;
            }
        };
    }

    @Override
    public void m_183515_(CompoundTag pTag) {

        // Progress values are written only when the combined handler's serializeNBT returns true.
        if(this.allItemsHandler.serializeNBT(pTag))
        {
            pTag.m_128405_("progress", this.progress);
            pTag.m_128405_("maxProgress", this.maxProgress);
        }

        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);

        // Without an "Items" key, each handler is read from its own key: crusher_input,
        // misc_input, result or machine_upgrades. Any key that is absent leaves that handler
        // unchanged.
        if(!pTag.m_128441_("Items"))
        {
            if (pTag.m_128441_("crusher_input")) {
                crusherItemHandler.deserializeNBT(pTag.m_128469_("crusher_input"));
            }

            if (pTag.m_128441_("misc_input")) {
                miscInputItemHandler.deserializeNBT(pTag.m_128469_("misc_input"));
            }

            if (pTag.m_128441_("result")) {
                outputHandler.deserializeNBT(pTag.m_128469_("result"));
            }

            if (pTag.m_128441_("machine_upgrades")) {
                machineUpgradeHandler.deserializeNBT(pTag.m_128469_("machine_upgrades"));
            }
        }
        else {
            allItemsHandler.deserializeNBT(pTag);
        }

        // Only progress is restored; maxProgress keeps the value set at construction until the
        // next craft starts from progress 0.
        this.progress = pTag.m_128451_("progress");
    }


    public void tick(Level pLevel, BlockPos pPos, BlockState pState, AutoCrusherBlockEntity pBlockEntity){

        // Captured before any change, so the end of the tick can compare running state before and
        // after.
        boolean before_tick_running = pBlockEntity.isRunning();

        if(this.hasRecipe()){
            // maxProgress is fixed when a craft begins, so mid-craft config changes do not shift
            // the target.
            if(this.progress == 0){
                this.maxProgress = getMaxProgress();
            }
            this.increaseCraftingProgress();
            m_155232_(pLevel, pPos, pState);

            // craftItem runs before removeIngredients because it looks the recipe up again from
            // the inputs, which would fail once they are consumed.
            if(hasProgressFinished())
            {
                this.craftItem();
                this.removeIngredients();
                this.resetProgress();
                m_6596_();
            }
        }
        else{
            this.resetProgress();
        }

        // This is true only when isRunning changed during the tick, for example progress going
        // from 0 to a positive value. In that case the block state is set to the new running
        // value.
        if(before_tick_running == !pBlockEntity.isRunning())
        {
            setRunningBlockState(pLevel, pPos, pState, !before_tick_running);
        }
    }

    public void setRunningBlockState(Level pLevel, BlockPos pPos, BlockState pState, boolean pRunning){
        pLevel.m_7731_(pPos, pState.m_61124_(AutoCrusherBlock.RUNNING, pRunning), 3);
        m_155232_(pLevel, pPos, pState);
    }

    public boolean isRunning(){
        return this.progress > 0;
    }

    /**
     * Starts at 1 and adds 1, 3 or 6 for each SPEED_1, SPEED_2 or SPEED_3 card. With SPEED_1 and
     * SPEED_3 it returns 8, so a maxProgress of 200 finishes in 25 ticks. A creative card anywhere
     * returns 0 at once, which callers treat as instant completion.
     */
    public int checkSpeedUpgradeCards(){
        int speed = 1;

        for(int i = 0; i<this.machineUpgradeHandler.getSlots(); i++)
        {
            var match = this.machineUpgradeHandler.getStackInSlot(i).m_41720_();
            if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get())
            {
                return 0;
            }
            if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get())
            {
                speed += 1;
            }
            else if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get())
            {
                speed += 3;
            }
            else if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get())
            {
                speed += 6;
            }
        }

        return speed;
    }

    private void increaseCraftingProgress() {
        var increase = checkSpeedUpgradeCards();
        if(increase == 0)
        {
            // A zero from checkSpeedUpgradeCards jumps straight to maxProgress, so the craft
            // finishes in the same tick.
            this.progress = this.maxProgress;
        }
        else
        {
            this.progress += increase;
        }
    }

    private boolean hasRecipe(){
        Optional<AutoCrusherRecipe> recipe = getCurrentRecipe();

        if(recipe.isEmpty()){
            return false;
        }

        // The result must fit the output slot both by item type and by count; otherwise the tick
        // resets progress.
        var result = recipe.get().m_8043_(null);
        return canInsertAmountIntoOutputSlot(result.m_41613_()) && canInsertIntoOutputSlot(result.m_41720_());
    }

    private Optional<AutoCrusherRecipe> getCurrentRecipe() {
        // The container's slot 0 holds the misc input and slot 1 the crusher, in inputHandler
        // order, which is what recipe matching sees.
        SimpleContainer inventory = new SimpleContainer(this.inputHandler.getSlots());
        for (int i = 0; i < this.inputHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.inputHandler.getStackInSlot(i));
        }

        return this.f_58857_.m_7465_().m_44015_(ModRecipes.AUTO_CRUSHER_TYPE.get(), inventory,this.f_58857_);
    }

    private boolean canInsertIntoOutputSlot(Item item) {
        // True when the output slot is empty or already holds the same item.
        return this.allItemsHandler.getStackInSlot(output_slot).m_150930_(item) || this.allItemsHandler.getStackInSlot(output_slot).m_41619_();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        // The limit comes from the stack currently in the output slot; for example, 60 held plus a
        // result of 5 fails against a limit of 64.
        return this.allItemsHandler.getStackInSlot(output_slot).m_41613_() + count <= this.allItemsHandler.getStackInSlot(output_slot).m_41741_();
    }

    private boolean hasProgressFinished() {
        return this.progress >= this.maxProgress;
    }

    /**
     * Runs over both input slots, crusher included. A stack with a crafting remainder is replaced
     * by that remainder; otherwise one item is extracted.
     */
    private void removeIngredients() {
        for(int i = 0; i< this.inputHandler.getSlots(); ++i){
            if(this.inputHandler.getStackInSlot(i).hasCraftingRemainingItem()){
                var item = this.inputHandler.getStackInSlot(i).getCraftingRemainingItem();
                this.inputHandler.setStackInSlot(i, item);
            }
            else {
                this.inputHandler.extractItem(i, 1, false);
            }
        }
    }

    private void craftItem() {

        Optional<AutoCrusherRecipe> recipe = getCurrentRecipe();
        var result = recipe.get().m_8043_(null);

        // Builds a new stack from the result item and the summed count, replacing whatever stack
        // was in the output slot.
        this.allItemsHandler.setStackInSlot(output_slot, new ItemStack(result.m_41720_(),
                result.m_41613_() + this.allItemsHandler.getStackInSlot(output_slot).m_41613_()));
    }

    private void resetProgress() {
        this.progress = 0;
    }

    //-- Implement BaseContainerBlockEntity

    @Override
    public int m_6643_() {
        // The container methods below all delegate to the combined handler, so slot indices here
        // are the same 0 to 5 layout.
        return this.allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        // Returns false as soon as any of the six slots holds something.
        for(int i = 0; i<this.allItemsHandler.getSlots();i++)
        {
            if(!this.allItemsHandler.getStackInSlot(i).m_41619_())
            {
                return false;
            }
        }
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
        // Extracts the full count of the slot in one call.
        return this.allItemsHandler.extractItem(pSlot, this.allItemsHandler.getStackInSlot(pSlot).m_41613_(), false);
    }

    @Override
    public void m_6836_(int pSlot, ItemStack pStack) {
        this.allItemsHandler.setStackInSlot(pSlot, pStack);
    }

    @Override
    public boolean m_6542_(Player pPlayer) {
        return Container.m_272074_(this, pPlayer);
    }

    @Override
    public void m_6211_() {
        // Sets every slot, upgrades and tool included, to the empty stack.
        for(int i = 0; i<this.allItemsHandler.getSlots(); i++)
        {
            this.allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    protected Component m_6820_() {
        return this.m_5446_();
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // Passes the shared ContainerData so the menu sees live progress values.
        return new AutoCrusherMenu(pContainerId, pInventory, this, data);
    }

}
