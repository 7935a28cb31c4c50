// Stand-in for the game's LevelAccessor (WorldAccess, intermediary class_1936): a level that can be written.
package net.minecraft;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    class_5819 method_8409();

    void method_8444(class_1657 player, int type, class_2338 pos, int data);

    default void method_20290(int type, class_2338 pos, int data) { method_8444(null, type, pos, data); }

    void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch);

    void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 context);
}
