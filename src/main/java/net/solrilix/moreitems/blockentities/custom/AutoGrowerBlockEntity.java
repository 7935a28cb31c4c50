/*
 * Runs a machine that turns seeds on a soil item into a recipe result over several ticks, and
 * speed upgrade cards shorten the wait. Seed, soil, output and upgrade handlers are joined in
 * allItemsHandler as slots 0, 1, 2 and 3 to 5, and that wrapper backs the Container methods, NBT
 * saving and the side-less capability. tick looks up the recipe from slots 0 and 1, advances
 * progress, and on completion adds the result to slot 2, takes seeds and resets. The RUNNING block
 * state follows whether progress is above zero, and ContainerData shares progress with the menu.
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
import net.solrilix.moreitems.block.custom.AutoGrowerBlock;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.MachineUpgradeItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.ResultItemStackHandler;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.config.Config;
import net.solrilix.moreitems.item.ModItems;
import net.solrilix.moreitems.menu.custom.AutoGrowerMenu;
import net.solrilix.moreitems.recipes.ModRecipes;
import net.solrilix.moreitems.recipes.custom.AutoGrowerRecipe;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AutoGrowerBlockEntity extends BaseContainerBlockEntity {
    public static final int totalSlots = 6;
    public static final int[] input_slots = {0, 1};
    public static final int seed_slot = 0;
    public static final int soil_slot = 1;
    public static final int output_slot = 2;
    private static final int[] upgrade_slots = {3, 4, 5};

    /**
     * Soil slot holding one item; it rejects any stack the upgrade handler would accept in its
     * slot 0, so upgrade cards can't be used as soil.
     */
    public class SoilItemStackHandler extends ItemStackHandler {
        public SoilItemStackHandler(int size) {
            super(size);
        }

        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return !machineUpgradeHandler.isItemValid(0, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            AutoGrowerBlockEntity.this.m_6596_();
        }
    }
    /**
     * Seed slot that keeps the default stack limit, since recipes may consume several seeds at
     * once, and that rejects upgrade cards the same way the soil slot does.
     */
    public class SeedInputItemStackHandler extends ItemStackHandler {

        public SeedInputItemStackHandler(int size) {
            super(size);
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return !machineUpgradeHandler.isItemValid(0, stack);
        }

        @Override
        protected void onContentsChanged(int slot) {
            AutoGrowerBlockEntity.this.m_6596_();
        }
    }

    /**
     * Read from config on each call; tick calls it only when progress is 0, so a config change
     * applies from the next cycle and never to one already running.
     */
    private int getMaxProgress() {

        return Config.MACHINES.autoGrowerTickTime.get();
    }

    private SoilItemStackHandler soilItemHandler = new SoilItemStackHandler(1);
    private MachineUpgradeItemStackHandler machineUpgradeHandler = new MachineUpgradeItemStackHandler(upgrade_slots.length);

    private LazyOptional<CombinedInvWrapper> lazyInputItemHandler = LazyOptional.empty();
    private SeedInputItemStackHandler seedItemHandler = new SeedInputItemStackHandler(1);


    /**
     * Order fixes index 0 as seed and 1 as soil, matching seed_slot and soil_slot and the
     * container built in getCurrentRecipe.
     */
    private CombinedInvWrapper inputHandler = new CombinedInvWrapper(seedItemHandler, soilItemHandler);

    private LazyOptional<ResultItemStackHandler> lazyResultItemHandler = LazyOptional.empty();
    private ResultItemStackHandler outputHandler = new ResultItemStackHandler(1);

    private LazyOptional<MachineUpgradeItemStackHandler> lazyMachineUpgradeItemHandler = LazyOptional.empty();
    /**
     * The handler order here defines the six combined indices, which is why output checks and
     * writes use slot 2.
     */
    private SerializableCombinedInvenotryWrapper allItemsHandler = new SerializableCombinedInvenotryWrapper(totalSlots, seedItemHandler,soilItemHandler ,outputHandler, machineUpgradeHandler);
    /**
     * Created at construction as well as in onLoad, so the side-less capability exists before
     * onLoad while the sided ones stay empty until then.
     */
    private LazyOptional<SerializableCombinedInvenotryWrapper> lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);

    protected final ContainerData data;
    private int progress = 0;
    /**
     * Starts from config but can be replaced by the saved tag or by the menu through
     * ContainerData.
     */
    private int maxProgress = getMaxProgress();

    public AutoGrowerBlockEntity(BlockPos pPos, BlockState pBlockState){
        super(ModBlockEntities.AUTO_GROWER_BLOCK_ENTITY.get(), pPos, pBlockState);
        // Index 0 reports the slot count, 1 progress and 2 maxProgress; writes to index 0 or to
        // unknown indices change nothing.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int index) {
                switch (index) {
                    case 0:
                        return totalSlots;
                    case 1:
                        return AutoGrowerBlockEntity.this.progress;
                    case 2:
                        return AutoGrowerBlockEntity.this.maxProgress;
                    default:
                        return 0;
                }
            }
            @Override
            public void m_8050_(int index, int value) {
                switch (index) {
                    case 1:
                        AutoGrowerBlockEntity.this.progress = value;
                        break;
                    case 2:
                        AutoGrowerBlockEntity.this.maxProgress = value;

                    default:
                        // do nothing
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
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // With no side every slot is exposed, the bottom exposes only the output, and every other
        // side exposes seed and soil; no side returns the upgrade handler.
        if(cap == ForgeCapabilities.ITEM_HANDLER) {
            if (side == null) {
                return this.lazyAllItemsHandler.cast();
            }
            if (side == Direction.DOWN) {
                return this.lazyResultItemHandler.cast();
            }
            return this.lazyInputItemHandler.cast();
        }

        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);
        lazyInputItemHandler = LazyOptional.of(() -> inputHandler);
        lazyResultItemHandler = LazyOptional.of(() -> outputHandler);
        lazyMachineUpgradeItemHandler = LazyOptional.of(() -> machineUpgradeHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyAllItemsHandler.invalidate();
        lazyInputItemHandler.invalidate();
        lazyResultItemHandler.invalidate();
        lazyMachineUpgradeItemHandler.invalidate();
    }


    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.moreitems.auto_grower");
    }

    @Override
    public void m_183515_(CompoundTag pTag) {
        // Progress values are written only when the combined wrapper reports it serialized, and
        // the parent tag data is added afterwards.
        if(allItemsHandler.serializeNBT(pTag)) {
            pTag.m_128405_("progress", this.progress);
            pTag.m_128405_("maxProgress", this.maxProgress);
        }
        super.m_183515_(pTag);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Without an "Items" key each handler is read from its own compound instead:
        // "crusher_input" goes to soil and "misc_input" to seeds.
        if(!pTag.m_128441_("Items")){
            if(pTag.m_128441_("crusher_input")) {
                this.soilItemHandler.deserializeNBT(pTag.m_128469_("crusher_input"));
            }
            if(pTag.m_128441_("misc_input")) {
                this.seedItemHandler.deserializeNBT(pTag.m_128469_("misc_input"));
            }
            if(pTag.m_128441_("result")) {
                this.outputHandler.deserializeNBT(pTag.m_128469_("result"));
            }
            if(pTag.m_128441_("machine_upgrades")) {
                this.machineUpgradeHandler.deserializeNBT(pTag.m_128469_("machine_upgrades"));
            }
        }
        else{
            allItemsHandler.deserializeNBT(pTag);
        }
        // Progress is read unconditionally, whereas maxProgress keeps its config value when the
        // tag has none.
        this.progress = pTag.m_128451_("progress");
        if(pTag.m_128441_("maxProgress")) {
            this.maxProgress = pTag.m_128451_("maxProgress");
        }
    }

    public void tick(Level pLevel, BlockPos pPos, BlockState pState, AutoGrowerBlockEntity pBlockEntity) {
        // Running state is captured before this tick so a change can be detected at the end.
        // Example: maxProgress 100 with one SPEED_1 card gives speed 2, so the cycle ends after 50
        // ticks.
        boolean before_tick_running = pBlockEntity.isRunning();
        if(hasRecipe()) {
            if(this.progress == 0){
                this.maxProgress = this.getMaxProgress();
            }
            this.increaseCraftingProgress();
            m_155232_(pLevel, pPos, pState);

            if(this.hasProgressFinished()) {
                // craftItem must run before removeIngredients, because both look the recipe up
                // again and the seeds must still be present for it to match.
                this.craftItem();
                this.removeIngredients();
                this.resetProgress();
                this.m_6596_();
            }
        }else {
            // Losing the recipe mid-cycle discards all progress.
            this.resetProgress();
        }
        // Only a change in isRunning updates the block; a completed craft drops progress to 0 and
        // turns RUNNING off, and the next working tick turns it on again.
        if (before_tick_running == !pBlockEntity.isRunning()){
            setRunningBlockState(pLevel, pPos, pState, !before_tick_running);
        }

    }

    public void setRunningBlockState(Level pLevel, BlockPos pPos, BlockState pState, boolean pRunning) {
        pLevel.m_7731_(pPos, pState.m_61124_(AutoGrowerBlock.RUNNING, pRunning), 3);
        m_155232_(pLevel, pPos, pState);
    }

    public boolean isRunning() {
        return this.progress > 0;
    }

    /**
     * Starts at 1 and adds 1, 3 or 6 for each SPEED_1, SPEED_2 or SPEED_3 card across the upgrade
     * slots. Example: SPEED_1 plus SPEED_3 plus an empty slot gives 1+1+6 = 8 per tick. A creative
     * card returns 0 at once as a marker.
     */
    public int checkSpeedUpgradeCards(){
        int speed = 1;
        for(int i = 0; i < this.machineUpgradeHandler.getSlots(); i++){
            Item match = machineUpgradeHandler.getStackInSlot(i).m_41720_();
            if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_CREATIVE.get()){
                return 0; // Creative speed
            } else {
                if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_1.get()){
                    speed ++;
                } else if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_2.get()){
                    speed += 3;
                } else if(match == ModItems.MACHINE_UPGRADE_CARD_SPEED_3.get()){
                    speed += 6;
                }
            }
        }
        return speed;
    }

    private void increaseCraftingProgress() {
        int increase = this.checkSpeedUpgradeCards();
        // The 0 marker jumps straight to maxProgress so the craft finishes in this same tick;
        // larger steps may overshoot maxProgress, which the >= check in hasProgressFinished
        // allows.
        if(increase == 0) {
            this.progress = this.maxProgress;
        } else {
            this.progress += increase;
        }
    }

    /**
     * Needs a matching recipe, enough seeds and room in the output. Example: a recipe needing 2
     * seeds with 1 in the slot returns false, and tick then resets progress.
     */
    private boolean hasRecipe() {
        Optional<AutoGrowerRecipe> recipe = getCurrentRecipe();

        if(recipe.isEmpty()){
            return false;
        }
        // Check if there are enough items to craft the output
        if(seedItemHandler.getStackInSlot(0).m_41613_() < recipe.get().getInput().count()){
            return false;
        }
        // Check if the output slot can accept the crafted item
        ItemStack result = recipe.get().m_8043_(null);
        // Example: output holding 60 of the result item with a max stack of 64 cannot take a
        // result of 5, because 65 exceeds 64.
        return canInsertAmountIntoOutputSlot(result.m_41613_())
                && canInsertIntoOutputSlot(result.m_41720_());
    }

    private Optional<AutoGrowerRecipe> getCurrentRecipe() {
        // Copies both input stacks into a fresh two-slot container; the lookup is repeated on
        // every call and not cached.
        SimpleContainer inventory = new SimpleContainer(inputHandler.getSlots());
        for(int i = 0; i < inputHandler.getSlots(); i++){
            inventory.m_6836_(i, inputHandler.getStackInSlot(i));
        }

        return this.f_58857_.m_7465_().m_44015_(ModRecipes.AUTO_GROWER_TYPE.get(), inventory, this.f_58857_);

    }

    private boolean canInsertIntoOutputSlot(Item item) {
        // Accepts an empty output slot or one holding the same item; only the item is compared.
        return this.allItemsHandler.getStackInSlot(2).m_150930_(item)
                || this.allItemsHandler.getStackInSlot(2).m_41619_();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        return this.allItemsHandler.getStackInSlot(2).m_41613_() + count <= this.allItemsHandler.getStackInSlot(2).m_41741_();
    }

    private boolean hasProgressFinished() {
        return this.progress >= this.maxProgress;
    }

    private void removeIngredients() {
        // Skips the soil slot, so soil is never consumed and only the seed stack shrinks by the
        // recipe's input count.
        for(int i = 0; i < inputHandler.getSlots(); i++){
            if(i != soil_slot) {
                Optional<AutoGrowerRecipe> recipe = getCurrentRecipe();
                seedItemHandler.getStackInSlot(0).m_41774_(recipe.get().getInput().count());
            }
        }
    }

    private void craftItem() {
        Optional<AutoGrowerRecipe> recipe = getCurrentRecipe();
        ItemStack result = recipe.get().m_8043_(null);

        // Builds a new stack of result count plus existing count, for example 10 + 2 = 12;
        // hasRecipe has already checked the item match and the fit.
        this.allItemsHandler.setStackInSlot(2, new ItemStack(result.m_41720_(), result.m_41613_() +
                allItemsHandler.getStackInSlot(2).m_41613_()));
    }


    private void resetProgress() {
        this.progress = 0;
    }

    @Override
    public int m_6643_() {
        return allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        for( int i =0; i < allItemsHandler.getSlots(); i++){
            if(!allItemsHandler.getStackInSlot(i).m_41619_()){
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
        // Extracts the slot's whole current count, emptying it.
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
        // Sets every combined slot, upgrades included, to the empty stack.
        for( int i =0; i < allItemsHandler.getSlots(); i++){
            allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    protected Component m_6820_() {
        return m_5446_();
    }

    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        // Passes the shared data object so the menu reads live progress and maxProgress.
        return new AutoGrowerMenu(pContainerId, pInventory, this, data);
    }

}
