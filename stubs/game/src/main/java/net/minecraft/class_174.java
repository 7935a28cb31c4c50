// Stand-in for the game's CriteriaTriggers (Criteria, intermediary class_174): the advancement triggers the mod fires; no advancements run.
package net.minecraft;

public final class class_174 {
    public static final ItemUsedOnLocationTrigger field_24478 = new ItemUsedOnLocationTrigger();

    /** ItemUsedOnLocationTrigger: fired when an item is used on a block; the stand-in has no advancements to award. */
    public static final class ItemUsedOnLocationTrigger {
        public void method_23889(class_3222 player, class_2338 pos, class_1799 stack) {}
    }

    private class_174() {}
}
