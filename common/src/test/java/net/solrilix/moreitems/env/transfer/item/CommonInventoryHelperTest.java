/*
 * Checks that inventory contents survive a round trip through a compound tag. Counts must come
 * back whole, and empty slots must be left out of the saved list. Loading must leave the list
 * unchanged when the tag has no items, and must ignore saved slots past the list's size.
 */
package net.solrilix.moreitems.env.transfer.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import org.junit.jupiter.api.Test;

class CommonInventoryHelperTest {
    @Test
    void countsAboveAByteSurviveSaveAndLoadAndEmptySlotsAreLeftOut() {
        class_2371<class_1799> stacks = class_2371.method_10213(3, class_1799.field_8037);
        // 200 is above the 127 a signed byte can hold, so a count stored as a byte would not come
        // back as 200.
        stacks.set(0, new class_1799(class_1802.field_20391, 200));
        stacks.set(2, new class_1799(class_1802.field_8620, 5));
        class_1799 box = new class_1799(class_1802.field_8861);

        CommonInventoryHelper.saveInventoryTag(box.method_7948(), stacks);

        // Slots 0 and 2 hold items and slot 1 is empty, so the "Items" list of compound entries
        // (type 10) has 2 entries.
        assertEquals(2, box.method_7948().method_10554("Items", 10).size());
        class_2371<class_1799> back = CommonInventoryHelper.getContents(box, 3);
        assertEquals(200, back.get(0).method_7947());
        assertEquals(class_1802.field_20391, back.get(0).method_7909());
        // Slot 1 was never saved, so it reads back empty.
        assertTrue(back.get(1).method_7960());
        assertEquals(5, back.get(2).method_7947());
    }

    @Test
    void loadLeavesTheListAsItIsWithoutItemsAndDropsSlotsOutsideIt() {
        class_2371<class_1799> stacks = class_2371.method_10213(1, class_1799.field_8037);
        stacks.set(0, new class_1799(class_1802.field_8620, 3));
        // An empty tag has no items, so the one-slot list keeps its stack of 3.
        CommonInventoryHelper.loadInventoryTag(new class_2487(), stacks);
        assertEquals(3, stacks.get(0).method_7947());

        class_2371<class_1799> wide = class_2371.method_10213(2, class_1799.field_8037);
        wide.set(1, new class_1799(class_1802.field_8861, 7));
        class_2487 tag = new class_2487();
        CommonInventoryHelper.saveInventoryTag(tag, wide);
        // Only slot 1 of wide was saved, and stacks has just slot 0. Slot 1 is therefore dropped,
        // and slot 0 keeps its 3.
        CommonInventoryHelper.loadInventoryTag(tag, stacks);
        assertEquals(3, stacks.get(0).method_7947());

        // Reading an untouched box adds no tag, so it still stacks with other untouched boxes.
        class_1799 untouched = new class_1799(class_1802.field_8861);
        assertTrue(CommonInventoryHelper.getContents(untouched, 1).get(0).method_7960());
        assertNull(untouched.method_7969());
    }
}
