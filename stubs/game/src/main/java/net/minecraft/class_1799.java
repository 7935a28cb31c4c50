// Stand-in for the game's ItemStack (ItemStack, intermediary class_1799): item, count, damage and tag.
package net.minecraft;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

/**
 * An item, count and optional tag, read as air with count 0 once empty (the shared constant, no
 * item, air, or a count of 0 or less).
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** of(CompoundTag): a stack saved by method_7953. */
    public static class_1799 method_7915(class_2487 tag) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(tag.method_10558("id")));
        class_1799 stack = new class_1799(item, tag.method_10571("Count"));
        if (tag.method_10573("tag", 10)) {
            stack.nbt = tag.method_10562("tag").method_10553();
            stack.method_7909().method_7860(stack.nbt);
        }
        return stack;
    }

    /** save: id, Count and tag into the given compound. */
    public class_2487 method_7953(class_2487 tag) {
        tag.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        tag.method_10567("Count", (byte) method_7947());
        if (nbt != null) tag.method_10566("tag", nbt.method_10553());
        return tag;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    // SRG names the forge side calls (isEmpty, getItem, getCount, getDamageValue, setDamageValue, setCount, copy,
    // getDescriptionId).
    public boolean m_41619_() { return method_7960(); }

    public class_1792 m_41720_() { return method_7909(); }

    public int m_41613_() { return method_7947(); }

    public int m_41773_() { return method_7919(); }

    public void m_41721_(int damage) { method_7974(damage); }

    public void m_41764_(int count) { method_7939(count); }

    public class_1799 m_41777_() { return method_7972(); }

    public String m_41778_() { return method_7922(); }

    private net.minecraftforge.common.capabilities.CapabilityDispatcher capabilities;

    /** Forge's patch: the capabilities attached to this stack (gathered when first asked); an empty stack has none. */
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, class_2350 side) {
        if (method_7960()) return net.minecraftforge.common.util.LazyOptional.empty();
        if (capabilities == null) capabilities = net.minecraftforge.common.capabilities.CapabilityDispatcher.gather(class_1799.class, this);
        return capabilities.getCapability(cap, side);
    }

    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap) {
        return getCapability(cap, null);
    }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.containsId(class_7923.field_41178.method_10221(method_7909()));
    }

    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) { this.count = count; }

    public void method_7933(int amount) { method_7939(count + amount); }

    public void method_7934(int amount) { method_7933(-amount); }

    public int method_7914() { return method_7909().method_7882(); }

    public boolean method_7946() { return method_7914() > 1 && (!method_7963() || !method_7986()); }

    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        class_1799 part = method_46651(n);
        method_7934(n);
        return part;
    }

    public boolean method_7985() { return !method_7960() && nbt != null && !nbt.method_33133(); }

    public class_2487 method_7969() { return nbt; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
        if (nbt != null) method_7909().method_7860(nbt);
    }

    public boolean method_7963() {
        return !method_7960() && method_7909().method_7846() && (nbt == null || !nbt.method_10577("Unbreakable"));
    }

    public boolean method_7986() { return method_7963() && method_7919() > 0; }

    public int method_7919() { return nbt == null ? 0 : nbt.method_10550("Damage"); }

    public void method_7974(int damage) { method_7948().method_10569("Damage", Math.max(0, damage)); }

    public int method_7936() { return method_7909().method_7841(); }

    /** hurtAndBreak: takes damage (Unbreaking may spare each point); when worn out, calls onBroken and shrinks. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBroken) {
        if (!method_7963() || amount <= 0) return;
        if (entity instanceof class_1657 player && player.method_7337()) return;
        // Each point lands only when nextInt(level + 1) is 0, so Unbreaking III spares about three
        // in four; unlike the game, this stub rolls ThreadLocalRandom instead of the entity's
        // random and skips armor's separate odds, the client-side check and the broken-item stat.
        int unbreaking = class_1890.method_8225(class_1893.field_9119, this);
        int taken = 0;
        for (int i = 0; i < amount; i++) {
            if (unbreaking <= 0 || ThreadLocalRandom.current().nextInt(unbreaking + 1) == 0) taken++;
        }
        if (taken <= 0) return;
        int damage = method_7919() + taken;
        method_7974(damage);
        if (damage >= method_7936()) {
            onBroken.accept(entity);
            method_7934(1);
            method_7974(0);
        }
    }

    /** inventoryTick: the item's tick for this stack in an entity's inventory slot. */
    public void method_7917(class_1937 level, class_1297 entity, int slot, boolean selected) {
        if (!method_7960()) method_7909().method_7888(this, level, entity, slot, selected);
    }

    /** useOn: the item's use on a block. */
    public class_1269 method_7981(class_1838 context) { return method_7909().method_7884(context); }

    /** use: the item's use in the air. */
    public class_1271<class_1799> method_7913(class_1937 level, class_1657 player, class_1268 hand) { return method_7909().method_7836(level, player, hand); }

    /** finishUsingItem: the item's end of use (eating a food). */
    public class_1799 method_7910(class_1937 level, class_1309 entity) { return method_7909().method_7861(this, level, entity); }

    public boolean method_31578() { return method_7909().method_31567(this); }

    public int method_31579() { return method_7909().method_31569(this); }

    public int method_31580() { return method_7909().method_31571(this); }

    public boolean method_7942() {
        return nbt != null && nbt.method_10573("Enchantments", 9) && !nbt.method_10554("Enchantments", 10).isEmpty();
    }

    public boolean method_7958() { return method_7909().method_7886(this); }

    public Optional<class_5632> method_32347() { return method_7909().method_32346(this); }

    public String method_7922() { return method_7909().method_7876(); }

    /** getHoverName: the custom name from display.Name if set, else the item's name. */
    public class_2561 method_7964() {
        if (nbt != null && nbt.method_10562("display").method_10573("Name", 8)) {
            String json = nbt.method_10562("display").method_10558("Name");
            // Only a plain "text" field or a bare JSON string is kept, dropping styles and
            // siblings, and a name that fails to parse stays in the tag, whereas the game parses
            // the full component and removes a bad name.
            try {
                com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(json);
                if (e.isJsonObject() && e.getAsJsonObject().has("text")) return class_2561.method_43470(e.getAsJsonObject().get("text").getAsString());
                if (e.isJsonPrimitive()) return class_2561.method_43470(e.getAsString());
            } catch (RuntimeException ignored) {
                // not JSON: fall through to the item's name
            }
        }
        return method_7909().method_7864(this);
    }

    /** getTooltipLines: the name, then the item's own lines. */
    public List<class_2561> method_7950(class_1657 player, class_1836 flag) {
        // Unlike the game, no enchantment, attribute or advanced lines are added.
        List<class_2561> lines = new ArrayList<>();
        lines.add(method_7964());
        method_7909().method_7851(this, player == null ? null : player.method_37908(), lines, flag);
        return lines;
    }

    /** getAttributeModifiers: the item's defaults for the slot. */
    public Multimap<class_1320, class_1322> method_7926(class_1304 slot) { return method_7909().method_7844(slot); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.method_10553();
        return copy;
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.method_7939(count);
        return copy;
    }

    /** isSameItem. */
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_31574(b.method_7909()); }

    /** isSameItemSameTags. */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (!a.method_31574(b.method_7909())) return false;
        if (a.method_7960() && b.method_7960()) return true;
        // An empty tag counts as no tag here, so two stacks that differ only in that match, unlike
        // the game, which compares the tags as they are.
        return Objects.equals(a.nbt == null || a.nbt.method_33133() ? null : a.nbt, b.nbt == null || b.nbt.method_33133() ? null : b.nbt);
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
