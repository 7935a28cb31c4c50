// Stand-in for the game's Item (Item, intermediary class_1792): settings, damage, stack size and the hooks items override.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1792 implements class_1935 {
    /** Block -> its item, filled as block items are made. */
    public static final java.util.Map<class_2248, class_1792> field_8003 = new java.util.HashMap<>();
    /** BASE_ATTACK_DAMAGE_UUID: the id of a weapon's own attack damage modifier. */
    public static final java.util.UUID field_8006 = java.util.UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    private final int maxCount;
    private final int maxDamage;
    private final class_4174 food;
    private final class_1792 craftingRemainingItem;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.food = settings.food;
        this.craftingRemainingItem = settings.craftingRemainingItem;
        if (settings.tab != null) dev.architectury.registry.CreativeTabRegistry.appendItem(settings.tab, this);
    }

    public class_1792 method_8389() { return this; }

    /** The item of a block, or air. */
    public static class_1792 method_7867(class_2248 block) { return field_8003.getOrDefault(block, class_1802.field_8162); }

    public int method_7882() { return maxCount; }

    public int method_7841() { return maxDamage; }

    public boolean method_7846() { return maxDamage > 0; }

    public boolean method_19263() { return food != null; }

    public class_4174 method_19264() { return food; }

    public class_1792 method_7858() { return craftingRemainingItem; }

    public boolean method_7857() { return craftingRemainingItem != null; }

    /** Hook for an item to fix up a loaded stack's tag; the base item does nothing. */
    public void method_7860(class_2487 nbt) {}

    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) { m_7373_(stack, level, tooltip, flag); }

    /** SRG name of appendHoverText, overridden by the forge side; the default adds nothing. */
    public void m_7373_(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {}

    // Forge's IForgeItem hooks (Forge patches Item): a plain item cannot glide, and its stack-aware crafting
    // remainder is the vanilla remainder item.
    public boolean canElytraFly(class_1799 stack, class_1309 entity) { return false; }

    public boolean elytraFlightTick(class_1799 stack, class_1309 entity, int flightTicks) { return false; }

    public boolean hasCraftingRemainingItem(class_1799 stack) { return method_7857(); }

    public class_1799 getCraftingRemainingItem(class_1799 stack) {
        return hasCraftingRemainingItem(stack) && method_7858() != null ? new class_1799(method_7858()) : class_1799.field_8037;
    }

    public boolean method_7886(class_1799 stack) { return stack.method_7942(); }

    public Optional<class_5632> method_32346(class_1799 stack) { return Optional.empty(); }

    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    /** inventoryTick: called each tick for every stack in a player's inventory; the base item does nothing. */
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean selected) {}

    /** finishUsingItem: a food is eaten by the entity, anything else is returned unchanged. */
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        return method_19263() ? entity.method_18866(level, stack) : stack;
    }

    /** Fabric API's FabricItem.getRecipeRemainder: what a crafting slot keeps of this stack; by default the remaining item. */
    public class_1799 getRecipeRemainder(class_1799 stack) {
        return method_7857() ? new class_1799(method_7858()) : class_1799.field_8037;
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public boolean method_7879(class_1799 stack, class_1937 level, class_2680 state, class_2338 pos, class_1309 miner) { return false; }

    public boolean method_7878(class_1799 stack, class_1799 repair) { return false; }

    public boolean method_7856(class_2680 state) { return false; }

    public boolean method_31567(class_1799 stack) { return stack.method_7986(); }

    public int method_31569(class_1799 stack) {
        return Math.round(13.0F - stack.method_7919() * 13.0F / stack.method_7936());
    }

    public int method_31571(class_1799 stack) {
        float f = Math.max(0.0F, ((float) stack.method_7936() - stack.method_7919()) / stack.method_7936());
        return class_3532.method_15369(f / 3.0F, 1.0F, 1.0F);
    }

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 action, class_1657 player) { return false; }

    public boolean method_31566(class_1799 stack, class_1799 other, class_1735 slot, class_5536 action, class_1657 player, class_5630 access) {
        return false;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }

    /** getDescription: the item's translated name. */
    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }

    public boolean method_31568() { return true; }

    /** getDefaultAttributeModifiers: none for a plain item. */
    public com.google.common.collect.Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        return com.google.common.collect.ImmutableMultimap.of();
    }

    @Override public String toString() { return class_7923.field_41178.method_10221(this).method_12832(); }

    /** Item.Properties (Item.Settings). */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_4174 food;
        class_1792 craftingRemainingItem;
        class_2960 tab;

        public class_1793 method_7889(int count) { maxCount = count; return this; }

        public class_1793 method_7895(int damage) { maxDamage = damage; maxCount = 1; return this; }

        /** Durability, set only when none is set yet. */
        public class_1793 method_7898(int damage) { return maxDamage == 0 ? method_7895(damage) : this; }

        public class_1793 method_19265(class_4174 food) { this.food = food; return this; }

        public class_1793 method_7896(class_1792 item) { craftingRemainingItem = item; return this; }

        /** Architectury's creative tab hook: the item made with these settings is added to the tab. */
        public class_1793 arch$tab(class_5321<class_1761> tab) { this.tab = tab.method_29177(); return this; }

        public class_1793 arch$tab(java.util.function.Supplier<class_1761> tab) {
            this.tab = ((dev.architectury.registry.registries.RegistrySupplier<class_1761>) tab).getId();
            return this;
        }
    }
}
