/*
 * Turns the items in slots 0 to 6 into a recipe result by computing how many hits the sword in
 * slot 8 needs to kill a Wither. Each tick it drains the energy item, then advances progress while
 * a wither-killer recipe matches, the output has room and the sword's remaining durability covers
 * that hit count. When progress finishes, craftItem adds the result and damages the sword by the
 * hit count, and removeIngredients takes one item from each input slot. The hit count comes from
 * the Wither's default max health against the sword's main-hand attack damage plus default player
 * damage and the undead enchantment bonus.
 */
package net.solrilix.moreitems.blockentities.Machines;

import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Optional;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1310;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3917;
import net.minecraft.class_5131;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.solrilix.moreitems.blockentities.Base.AbstractTickableMachineBlockEntity;
import net.solrilix.moreitems.env.MICommonEnv;
import net.solrilix.moreitems.env.transfer.item.RecipeInvContainer;
import net.solrilix.moreitems.init.MIBlockEntities;
import net.solrilix.moreitems.init.MIMenus;
import net.solrilix.moreitems.init.MIRecipes;
import net.solrilix.moreitems.menus.Machines.WitherKillerMenu;
import net.solrilix.moreitems.recipes.WitherKillerRecipe;
import net.solrilix.moreitems.utils.MIConfig;
import net.solrilix.moreitems.utils.MISlotScreenInfo;

public class WitherKillerBlockEntity extends AbstractTickableMachineBlockEntity {

    /**
     * Slots 0 to 6 are inputs, 7 the result, 8 the sword, 9 the energy item and 10 to 12 upgrade
     * cards.
     */
    public static final int[] input_slots = {0, 1, 2, 3, 4, 5, 6};
    public static final int result_slot = 7;
    public static final int sword_slot = 8;
    public static final int energy_slot = 9;
    public static final int[] machine_upgrade_slots = {10, 11, 12};

    public WitherKillerBlockEntity(class_2338 pos, class_2680 blockState) {
        super(
            MIBlockEntities.WITHER_KILLER_BE.get(),
            MISlotScreenInfo.WITHER_KILLER,
            pos,
            blockState,
            machine_upgrade_slots,
            10_000L);
    }

    @Override
    public class_1703 createMenu(
        int containerId,
        class_1661 inventory,
        class_1657 player
    ) {
        return new WitherKillerMenu(
            (class_3917) MIMenus.WITHER_KILLER_MENU.get(),
            containerId,
            inventory,
            this);
    }

    @Override
    public void tick(
        class_1937 level,
        class_2338 blockPos,
        class_2680 blockState,
        AbstractTickableMachineBlockEntity blockEntity
    ) {
        MICommonEnv.INSTANCE.dischargeEnergyItem(
            this.inventory.getStackInSlot(energy_slot),
            this.getEnergy());
        // Max progress is latched when a craft starts, and craftItem runs before removeIngredients
        // because it looks the recipe up again from the unconsumed inputs.
        if (this.hasRecipe()) {
            if (this.progress == 0) {
                this.maxProgress = this.getMaxProgress();
            }
            this.increaseCraftingProgress(blockState, blockPos, level);
            if (this.hasProgressFinished()) {
                this.craftItem();
                this.removeIngredients();
                this.resetProgress(blockState, blockPos, level);
            }
        } else {
            // Losing the recipe, output room or sword durability discards accumulated progress.
            this.resetProgress(blockState, blockPos, level);
        }
    }

    @Override
    public long getBaseEnergyPerTick() {
        return MIConfig.MACHINES.witherKillerEnergyPerTick.get();
    }

    private boolean canInsertIntoOutputSlot(class_1792 item) {
        class_1799 output = this.inventory.getStackInSlot(result_slot);
        // Matches by item only; tags on the existing output are not compared.
        return output.method_31574(item) || output.method_7960();
    }

    private boolean canInsertAmountIntoOutputSlot(int count) {
        class_1799 output = this.inventory.getStackInSlot(result_slot);
        return output.method_7947() + count <= output.method_7914();
    }

    /**
     * Remaining durability is max damage minus current damage; with 250 max and 230 damage, 20
     * remain, enough for 20 hits but not 21. An empty slot never qualifies.
     */
    public boolean isSwordSuitable() {
        class_1799 sword = this.inventory.getStackInSlot(sword_slot);
        if (sword.method_7960()) {
            return false;
        }
        if (!sword.method_7963()) {
            // If the sword is not damageable, it is always suitable
            return true;
        }
        int hitsToKill = calculateHitsToKill(sword);
        // Check if there are enough durability points left for the number of hits needed to kill the Wither
        return (sword.method_7936() - sword.method_7919()) >= hitsToKill;
    }

    /**
     * The sword is only checked and damaged here, never consumed as an ingredient.
     */
    private boolean hasRecipe() {
        Optional<WitherKillerRecipe> recipe = getCurrentRecipe();
        if (recipe.isEmpty()) {
            return false;
        }
        if (!this.isSwordSuitable()) {
            return false;
        }
        class_1799 result = recipe.get().method_8110(null);
        return (
            this.canInsertAmountIntoOutputSlot(result.method_7947()) &&
            this.canInsertIntoOutputSlot(result.method_7909())
        );
    }

    private Optional<WitherKillerRecipe> getCurrentRecipe() {
        return this.field_11863
            .method_8433()
            .method_8132(
                MIRecipes.WITHER_KILLER_TYPE.get(),
                new RecipeInvContainer(this.inventory),
                this.field_11863);
    }

    /**
     * Reads max health from the Wither's default attribute set, not from any live entity.
     */
    private static double getWitherHealth() {
        class_5131 attributeMap = new class_5131(class_5135.method_26873(class_1299.field_6119));
        return attributeMap.method_26852(class_5134.field_23716);
    }

    /**
     * Returns 0 unless a main-hand attack-damage modifier carries the standard weapon modifier id.
     * The first such modifier's value is then summed with the default player attack damage and the
     * enchantment bonus against undead. Other attack-damage modifiers are ignored.
     */
    public static double getSwordAttackDamage(class_1799 itemStack) {
        // Uses the default player attack-damage attribute value, not a live player.
        double playerBaseDamage = new class_5131(class_5135.method_26873(class_1299.field_6097))
            .method_26852(class_5134.field_23721);
        Multimap<class_1320, class_1322> multimap = itemStack.method_7926(class_1304.field_6173);
        // Check if there are any modifiers
        if (multimap.isEmpty()) {
            return 0;
        }
        Collection<class_1322> modifiers = multimap.get(class_5134.field_23721);
        // Check if there are any modifiers
        if (modifiers.isEmpty()) {
            return 0;

        }
        // Loop through all modifiers and check if one of them is the weapon modifier
        for (class_1322 modifier : modifiers) {
            if (modifier.method_6189().equals(class_1792.field_8006)) {
                double damage = modifier.method_6186();
                // Add player specific check for attack damage
                damage += playerBaseDamage;
                // Add enchantment damage
                damage += class_1890.method_8218(itemStack, class_1310.field_6289);
                return damage;
            }
        }
        return 0; // No weapon modifier found, return default damage

    }

    /**
     * Unbreaking raises the damage figure by 15% per level. For example, damage 8 with Unbreaking
     * III gives 8 × 1.45 = 11.6, and a health of 300 then needs ceil(25.86) = 26 hits. Damage
     * equal to health also yields 1 through the ceil branch. With damage 0 the quotient is
     * infinite and the int cast gives Integer.MAX_VALUE, so a damageable sword never qualifies.
     */
    public static int calculateHitsToKill(class_1799 sword) {
        int unbreakingLevel = class_1890.method_8225(class_1893.field_9119, sword);
        double witherHealth = getWitherHealth();
        double damage = getSwordAttackDamage(sword);

        // Unbreaking reduces the chance of taking durability damage
        damage *= (1 + 0.15 * unbreakingLevel);

        if (damage > witherHealth) {
            return 1; // One-shot kill
        } else {
            return (int) Math.ceil(witherHealth / damage);
        }
    }

    /**
     * Rebuilds the output from the result's item and the summed counts, so only item and count
     * carry over. The sword then takes the hit count as damage; non-damageable swords are
     * untouched.
     */
    private void craftItem() {
        Optional<WitherKillerRecipe> recipe = this.getCurrentRecipe();
        class_1799 result = recipe.get().method_8110(null);
        this.inventory.setStackInSlot(
                result_slot,
                new class_1799(
                        result.method_7909(),
                        result.method_7947() + this.inventory.getStackInSlot(result_slot).method_7947()));
        class_1799 sword = this.inventory.getStackInSlot(sword_slot);
        if (sword.method_7963()) {
            int hitsToKill = calculateHitsToKill(sword);
            sword.method_7974(sword.method_7919() + hitsToKill);
        }
    }

    private void removeIngredients() {
        // Takes one item from each of the seven input slots.
        for (int i : input_slots) {
            this.inventory.getStackInSlot(i).method_7934(1);
        }
    }

    @Override
    public int getMaxProgress() {
        return MIConfig.MACHINES.witherKillerTickTime.get();
    }

    /**
     * Only upgrade-card and energy slots are limited to one; the sword slot holds up to 64 like
     * the inputs and result.
     */
    @Override
    public int getSlotLimit(int slot) {
        for (int i : machine_upgrade_slots) {
            if (slot == i) {
                return 1;
            }
        }
        if (slot == energy_slot) {
            return 1;
        }
        return 64;
    }

    /**
     * The sword slot accepts any stack with positive computed attack damage. Every other slot,
     * including the result slot, is decided by WitherKillerRecipe.testInput with its index.
     */
    @Override
    public boolean canInsertPlayer(int slot, class_1799 stack) {
        for (int i : machine_upgrade_slots) {
            if (slot == i) {
                return this.canInsertUpgradeCard(slot, stack);
            }
        }
        if (slot == sword_slot) {
            return getSwordAttackDamage(stack) > 0;
        }
        if (slot == energy_slot) {
            return MICommonEnv.INSTANCE.hasEnergyItem(stack);
        }
        return WitherKillerRecipe.testInput(stack, slot);
    }

    /**
     * Automation may extract only from the result slot.
     */
    @Override
    public boolean canExtractAutomation(int slot, class_1799 stack) {
        if (slot == result_slot) {
            return true;
        }
        return false;
    }
}
