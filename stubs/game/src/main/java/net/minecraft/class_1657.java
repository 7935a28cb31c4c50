// Stand-in for the game's Player (PlayerEntity, intermediary class_1657): inventory, abilities, food, cooldowns and open menu.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1702 foodData = new class_1702();
    private final class_1796 cooldowns = new class_1796();
    private final class_1730 enderChest = new class_1730();
    public final class_1723 field_7498;
    public class_1703 field_7512;
    private int containerCounter;
    private final java.util.List<Message> messages = new java.util.ArrayList<>();

    protected class_1657(class_1937 level) {
        super(class_1299.field_6097, level);
        this.field_7498 = new class_1723(inventory, !level.field_9236, this);
        this.field_7512 = field_7498;
    }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public class_1702 method_7344() { return foodData; }

    public class_1796 method_7357() { return cooldowns; }

    public class_1730 method_7274() { return enderChest; }

    /** Sends the abilities to the client in the game; the stand-in's client reads the same object. */
    public void method_7355() {}

    public boolean method_7337() { return abilities.field_7477; }

    public boolean method_7325() { return false; }

    public boolean method_21823() { return method_5715(); }

    @Override public float method_5751() { return 1.62F; }

    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }

    @Override
    public class_1799 method_18866(class_1937 level, class_1799 stack) {
        foodData.method_7579(stack.method_7909(), stack);
        return super.method_18866(level, stack);
    }

    /** tick: the player's per-tick work kept here: item cooldowns count down and the inventory's stacks tick. */
    public void method_5773() {
        cooldowns.method_7903();
        inventory.method_7381();
    }

    /** Throws the stack into the level as an item entity at the player's eyes. */
    public class_1542 method_7328(class_1799 stack, boolean includeThrowerName) {
        if (stack.method_7960()) return null;
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 1.32, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    public OptionalInt method_17355(class_3908 provider) {
        if (provider == null) return OptionalInt.empty();
        if (field_7512 != field_7498) method_7346();
        containerCounter = containerCounter % 100 + 1;
        class_1703 menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        field_7512 = menu;
        return OptionalInt.of(containerCounter);
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = field_7498;
    }

    /** displayClientMessage: the game sends it to the player's chat or action bar; kept here for a host to read. */
    public void method_7353(class_2561 message, boolean actionBar) { messages.add(new Message(message, actionBar)); }

    /** The messages displayed to this player, oldest first. */
    public java.util.List<Message> messages() { return messages; }

    public record Message(class_2561 text, boolean actionBar) {}

    public void method_7281(class_2960 stat) {}

    public void method_7259(class_3445<?> stat) {}

    public boolean method_7348(class_1664 part) { return true; }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            default -> inventory.field_7548.get(slot.method_5927());
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            default -> inventory.field_7548.set(slot.method_5927(), stack);
        }
    }
}
