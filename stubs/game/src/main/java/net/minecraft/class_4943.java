// Stand-in for the game's ModelTemplates (Models, intermediary class_4943): the vanilla model templates the datagen uses.
package net.minecraft;

import java.util.Optional;

public final class class_4943 {
    static final class_4942 CUBE_ALL = new class_4942(Optional.of(new class_2960("minecraft", "block/cube_all")), Optional.empty(), class_4945.ALL);
    public static final class_4942 field_22938 = new class_4942(Optional.of(new class_2960("minecraft", "item/generated")), Optional.empty(), class_4945.field_23006);
    public static final class_4942 field_22939 = new class_4942(Optional.of(new class_2960("minecraft", "item/handheld")), Optional.empty(), class_4945.field_23006);

    private class_4943() {}
}
