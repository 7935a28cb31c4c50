/*
 * Holds a thirteen-slot block inventory that pairs one upgradable input item with twelve
 * upgrade-card slots and keeps the two in step on each tick. Two ItemStackHandlers, one for the
 * cards and one for the input, are joined by DataEncoderCombinedInvWrapper, which backs the Forge
 * item capability, NBT saving and the Container methods. When the input stack changes, tick
 * rebuilds the card slots from the cards the item already carries. Otherwise tick writes the slot
 * contents back onto the item through UpgradableItemHelper. The wrapper sets inventoryChanged and
 * tick clears it, and DataEncoderMenu receives this entity plus a one-value ContainerData.
 */
package net.solrilix.moreitems.blockentities.custom;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.solrilix.moreitems.blockentities.ModBlockEntities;
import net.solrilix.moreitems.blockentities.handler.SerializableCombinedInvenotryWrapper;
import net.solrilix.moreitems.item.EUpgradeCards;
import net.solrilix.moreitems.item.UpgradableItemHelper;
import net.solrilix.moreitems.item.custom.UltimateArmor;
import net.solrilix.moreitems.item.custom.UpgradeCardItem;
import net.solrilix.moreitems.menu.custom.DataEncoderMenu;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DataEncoderBlockEntity extends BaseContainerBlockEntity {
    /**
     * Twelve upgrade slots plus one input slot; also the size passed to the combined wrapper.
     */
    public static final int totalSlots = 13;
    /**
     * Upgrade indices 0 to 11, used both in the upgrade handler and in the combined wrapper.
     */
    private static final int[] upgrade_slots = new int[]{0,1,2,3,4,5,6,7,8,9,10,11};
    /**
     * Combined-wrapper index read as the input, directly after the twelve upgrade indices; the
     * wrapper is built with the upgrade handler first and the input handler second.
     */
    public static final int input_slot = 12;
    /**
     * Set by the wrapper's setStackInSlot and insertItem, including simulated inserts, and cleared
     * by tick only on its sync path.
     */
    private boolean inventoryChanged = false;

    public class UpgradeItemStackHandler extends ItemStackHandler {
        public UpgradeItemStackHandler(int size) {
            super(size);
        }
        public int getSlotLimit(int slot) {
            return 1;
        }
        /**
         * Each of slots 0 to 4 accepts only the one card stack that m_41728_ matches for it; for
         * example, slot 2 accepts only the speed card. Slots 5 to 11 match no branch and reject
         * every stack.
         */
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (slot == 0 && ItemStack.m_41728_(stack, EUpgradeCards.getItemStack(EUpgradeCards.UPGRADE_CARD_VISION)))
                return true;
            else if (slot == 1 && ItemStack.m_41728_(stack, EUpgradeCards.getItemStack(EUpgradeCards.UPGRADE_CARD_FLIGHT)))
                return true;
            else if (slot == 2 && ItemStack.m_41728_(stack, EUpgradeCards.getItemStack(EUpgradeCards.UPGRADE_CARD_SPEED)))
                return true;
            else if (slot == 3 && ItemStack.m_41728_(stack, EUpgradeCards.getItemStack(EUpgradeCards.UPGRADE_CARD_FIREPROOF)))
                return true;
            else if (slot == 4 && ItemStack.m_41728_(stack, EUpgradeCards.getItemStack(EUpgradeCards.UPGRADE_CARD_AUTO_EAT)))
                return true;
            return false;
        }
        /**
         * Each setStackInSlot call here also fires onContentsChanged, so clearing twelve slots
         * calls m_6596_ twelve times.
         */
        public void clearContents() {
            for (int i = 0; i < this.getSlots(); i++) {
                this.setStackInSlot(i, ItemStack.f_41583_);
            }
        }
        @Override
        protected void onContentsChanged(int slot) {
            DataEncoderBlockEntity.this.m_6596_();
        }
    }

    public class InputItemStackHandler extends ItemStackHandler {
        public InputItemStackHandler(int size) {
            super(size);
        }
        public int getSlotLimit(int slot) {
            return 1;
        }
        /**
         * Validity depends only on UpgradableItemHelper, never on the slot index, since this
         * handler has a single slot.
         */
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return UpgradableItemHelper.isUpgradable(stack);
        }
        @Override
        protected void onContentsChanged(int slot) {
            DataEncoderBlockEntity.this.m_6596_();
        }
    }
    /**
     * Overrides validation for card slots so that it depends on the current input rather than on
     * the slot index.
     */
    class DataEncoderCombinedInvWrapper extends SerializableCombinedInvenotryWrapper {
        public DataEncoderCombinedInvWrapper(int size, ItemStackHandler ... handlers) {
            super(size, handlers);
        }
        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // The input is read before the slot test so that card slots can check what it offers.
            ItemStack input = getStackInSlot(DataEncoderBlockEntity.input_slot);

            if (slot == DataEncoderBlockEntity.input_slot) {
                return super.isItemValid(slot, stack);
            }

            // A card slot accepts a stack only if the input passes m_41619_ as false and is
            // UltimateArmor, and the stack is an UpgradeCardItem whose card is listed by
            // getAvailableUpgradeCards. Any other input, including a non-armor upgradable item,
            // leaves every card slot rejecting.
            if (!input.m_41619_() && input.m_41720_() instanceof UltimateArmor) {
                if (stack.m_41720_() instanceof UpgradeCardItem) {
                    List<EUpgradeCards> upgrades = UltimateArmor.getAvailableUpgradeCards(input);
                    for (EUpgradeCards upgrade : upgrades) {
                        if (upgrade == ((UpgradeCardItem) stack.m_41720_()).upgradeCard) {
                            return true;
                        }
                    }
                }
            }
            return false;

        }

        @Override
        public void setStackInSlot(int slot, @NotNull ItemStack stack) {
            // Flagged before delegating, so a write that the wrapper refuses still marks the
            // inventory changed.
            inventoryChanged = true;
            super.setStackInSlot(slot, stack);
        }

        @Override
        public @NotNull ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
            // The flag is set even when simulate is true.
            inventoryChanged = true;
            return super.insertItem(slot, stack, simulate);
        }
    }

    /**
     * Created in onLoad and invalidated in invalidateCaps; getCapability never hands it out.
     */
    private LazyOptional<InputItemStackHandler> lazyInputItemHandler = LazyOptional.empty();
    private InputItemStackHandler inputHandler = new InputItemStackHandler(1);
    private LazyOptional<UpgradeItemStackHandler> lazyUpgradeItemHandler = LazyOptional.empty();
    private UpgradeItemStackHandler upgradeHandler = new UpgradeItemStackHandler(upgrade_slots.length);

    /**
     * All storage goes through this wrapper, so the two handlers above are its only backing
     * stores.
     */
    private DataEncoderCombinedInvWrapper allItemsHandler = new DataEncoderCombinedInvWrapper(DataEncoderBlockEntity.totalSlots, upgradeHandler, inputHandler);
    /**
     * Built eagerly so the capability works before onLoad runs.
     */
    private LazyOptional<DataEncoderCombinedInvWrapper> lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);
    protected final ContainerData data;

    public DataEncoderBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.DATA_ENCODER_BLOCK_ENTITY.get(), pPos, pBlockState);
        // Reports a single value: index 0 gives totalSlots (13), and every other index gives 0.
        // The setter ignores writes, so the menu cannot change it.
        this.data = new ContainerData() {
            @Override
            public int m_6413_(int pIndex) {
                return switch (pIndex) {
                    case 0 -> DataEncoderBlockEntity.totalSlots;
                    default -> 0;
                };
            }

            @Override
            public void m_8050_(int pIndex, int pValue) {
            }

            @Override
            public int m_6499_() {
                return 1;
            }
        };
    }

    /**
     * Only the null side gets the combined handler; every sided request falls through to the
     * superclass.
     */
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER && side == null) {
                return lazyAllItemsHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyInputItemHandler = LazyOptional.of(() -> inputHandler);
        lazyUpgradeItemHandler = LazyOptional.of(() -> upgradeHandler);
        // After invalidateCaps the combined optional is no longer present, so it is rebuilt here
        // around the same wrapper.
        if (!lazyAllItemsHandler.isPresent()) {
            lazyAllItemsHandler = LazyOptional.of(() -> allItemsHandler);
        }
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyInputItemHandler.invalidate();
        lazyUpgradeItemHandler.invalidate();
        lazyAllItemsHandler.invalidate();
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.moreitems.data_encoder");
    }

    /**
     * The wrapper writes its contents into the same tag before the superclass adds its own data.
     */
    @Override
    public void m_183515_(CompoundTag pTag) {
        allItemsHandler.serializeNBT(pTag);
        super.m_183515_(pTag);
    }

    /**
     * Two tag layouts are read. With an "Items" key, the wrapper restores everything from the tag.
     * Without it, separate "upgrades" and "input" compounds, if present, are loaded into their own
     * handlers.
     */
    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        if (!pTag.m_128441_("Items")) {
            if (pTag.m_128441_("upgrades")) {
                upgradeHandler.deserializeNBT(pTag.m_128469_("upgrades"));
            }
            if (pTag.m_128441_("input")) {
                inputHandler.deserializeNBT(pTag.m_128469_("input"));
            }
        } else {
            allItemsHandler.deserializeNBT(pTag);
        }
    }

    /**
     * Places each card the item carries into the first upgrade slot that passes m_41619_ and whose
     * handler accepts it. The break keeps a card from filling more than one slot. For example, a
     * flight card can go only into slot 1, and if slot 1 is occupied, the card is skipped.
     */
    private void setUpgrades(ItemStack input) {
        List<EUpgradeCards> upgradeCardsInSlots = UpgradableItemHelper.getUpgradeCards(input);
        for (EUpgradeCards upgradeCard : upgradeCardsInSlots) {
            for (int i = 0; i < upgrade_slots.length; i++) {
                ItemStack stack = upgradeHandler.getStackInSlot(upgrade_slots[i]);
                if (stack.m_41619_() && upgradeHandler.isItemValid(upgrade_slots[i], EUpgradeCards.getItemStack(upgradeCard))) {
                    upgradeHandler.setStackInSlot(upgrade_slots[i], EUpgradeCards.getItemStack(upgradeCard));
                    break;
                }
            }
        }
    }
    /**
     * The input seen at the end of the last tick, used to detect a new or removed input.
     */
    private ItemStack previousStack = ItemStack.f_41583_;
    /**
     * Exactly one path runs per call. The three early returns rebuild the card slots from the
     * item. The final path instead pushes the slot contents onto the item.
     */
    public void tick(Level level, BlockPos pPos, BlockState pState, DataEncoderBlockEntity blockEntity) {
        ItemStack input = inputHandler.getStackInSlot(0);
        // A first input after none: the slots are filled from the item's cards without clearing.
        if (!input.m_41619_() && previousStack.m_41619_()) {
            setUpgrades(input);
            if (!ItemStack.m_41728_(previousStack, input))
                previousStack = input;
            return;
        } else if (!input.m_41619_() && !previousStack.m_41619_() && !ItemStack.m_41728_(input, previousStack) ) {
            upgradeHandler.clearContents();
            setUpgrades(input);
            if (!ItemStack.m_41728_(previousStack, input))
                previousStack = input;
            return;
        } else if (input.m_41619_()) {
            upgradeHandler.clearContents();
            if (!ItemStack.m_41728_(previousStack, input))
                previousStack = input;
            return;
        }
        // Index i is used directly because upgrade_slots maps each i to itself.
        List<EUpgradeCards> upgradeCardsInSlots = Lists.newArrayList();
        for (int i = 0; i < upgrade_slots.length; i++) {
            ItemStack upgrade = upgradeHandler.getStackInSlot(i);
            if (!upgrade.m_41619_()) {
                // Relies on every filled upgrade slot holding an UpgradeCardItem.
                UpgradeCardItem upgradeCard = (UpgradeCardItem) upgrade.m_41720_();
                upgradeCardsInSlots.add(upgradeCard.upgradeCard);
            }
        }
        // Computes the difference in both directions. For example, if the item carries VISION and
        // SPEED while the slots hold VISION and FLIGHT, SPEED is removed and FLIGHT is added.
        List<EUpgradeCards> itemActiveUpgradeCards = UpgradableItemHelper.getUpgradeCards(input);
        List<EUpgradeCards> upgradeCardsToRemove = Lists.newArrayList();
        for (EUpgradeCards activeUpgradeCard : itemActiveUpgradeCards) {
            if (!upgradeCardsInSlots.contains(activeUpgradeCard)) {
                upgradeCardsToRemove.add(activeUpgradeCard);
            }
        }
        // Removals are collected first, so the list being iterated is not the one changed by
        // removeUpgradeCard.
        for (EUpgradeCards upgradeCard : upgradeCardsToRemove) {
            UpgradableItemHelper.removeUpgradeCard(input, upgradeCard);
        }
        for (EUpgradeCards upgradeCard : upgradeCardsInSlots) {
            if (!itemActiveUpgradeCards.contains(upgradeCard)) {
                UpgradableItemHelper.addUpgradeCard(input, upgradeCard);
            }
        }
        // At most one m_6596_ call per tick, however many writes set the flag.
        if (inventoryChanged) {
            inventoryChanged = false;
            this.m_6596_();
        }
        if (!ItemStack.m_41728_(previousStack, input))
            previousStack = input;
    }

    /**
     * The Container methods below all delegate to the combined wrapper, so slot indices match the
     * capability's: 0 to 11 for cards and 12 for the input.
     */
    @Override
    public int m_6643_() {
        return allItemsHandler.getSlots();
    }

    @Override
    public boolean m_7983_() {
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            if (!allItemsHandler.getStackInSlot(i).m_41619_())
                return false;
        }
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return allItemsHandler.getStackInSlot(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return allItemsHandler.extractItem(slot, amount, false);
    }

    /**
     * Extracts the full count reported by m_41613_, so the whole stack leaves the slot at once.
     */
    @Override
    public ItemStack m_8016_(int slot) {
        return allItemsHandler.extractItem(slot, allItemsHandler.getStackInSlot(slot).m_41613_(), false);
    }

    /**
     * Goes through the wrapper's setStackInSlot, which sets inventoryChanged but skips
     * isItemValid.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        allItemsHandler.setStackInSlot(slot, stack);
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    /**
     * Writes f_41583_ into all thirteen slots through the wrapper, so the handlers' change
     * callbacks and inventoryChanged fire.
     */
    @Override
    public void m_6211_() {
        for (int i = 0; i < allItemsHandler.getSlots(); i++) {
            allItemsHandler.setStackInSlot(i, ItemStack.f_41583_);
        }
    }

    @Override
    protected Component m_6820_() {
        return m_5446_();
    }

    /**
     * The menu gets this entity as its container and the fixed ContainerData defined in the
     * constructor.
     */
    @Override
    protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
        return new DataEncoderMenu(pContainerId, pInventory, this, this.data);
    }
}
