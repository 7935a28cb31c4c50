// Stand-in for the game's SoundEvents (SoundEvents, intermediary class_3417): the sounds this mod plays.
package net.minecraft;

/**
 * Registers ten vanilla sounds when the class loads, while the game's class declares many more.
 */
public final class class_3417 {
    public static final class_3414 field_14616 = register("item.shovel.flatten");
    public static final class_3414 field_14675 = register("item.axe.strip");
    public static final class_3414 field_29541 = register("item.axe.scrape");
    public static final class_3414 field_29542 = register("item.axe.wax_off");
    public static final class_3414 field_14846 = register("item.hoe.till");
    public static final class_3414 field_14757 = register("entity.ender_pearl.throw");
    public static final class_3414 field_14862 = register("item.armor.equip_iron");
    public static final class_3414 field_14883 = register("item.armor.equip_diamond");
    public static final class_3414 field_14761 = register("item.armor.equip_generic");
    public static final class_3414 field_34376 = register("item.bundle.insert");

    private static class_3414 register(String path) {
        class_2960 id = new class_2960("minecraft", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    private class_3417() {}
}
