/*
 * Converts single item stacks and slot lists to and from NBT compounds, using the keys "id",
 * "Count", "tag", "Items" and "Slot". getContents builds a list of a fixed size and fills it from
 * an item's own NBT.
 */
package net.solrilix.moreitems.env.transfer.item;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class CommonInventoryHelper {
    public static class_1799 loadItemStackTag(class_2487 compoundTag) {
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(compoundTag.method_10558("id"))));
        stack.method_7939(compoundTag.method_10550("Count"));
        // 10 is the NBT compound tag type, so a "tag" entry of any other type is ignored.
        if (compoundTag.method_10573("tag", 10)) {
            stack.method_7980(compoundTag.method_10562("tag"));
            // Passes the whole stack compound, not only its "tag" entry.
            stack.method_7909().method_7860(compoundTag);
        }

        if (stack.method_7909().method_7846()) {
            stack.method_7974(stack.method_7919());
        }

        return stack;
    }

    public static void saveItemStackTag(class_2487 compoundTag, class_1799 pStack) {
        class_2960 resourceLocation = class_7923.field_41178.method_10221(pStack.method_7909());
        // A null registry id is written as "minecraft:air".
        compoundTag.method_10582("id", resourceLocation == null ? "minecraft:air" : resourceLocation.toString());
        compoundTag.method_10569("Count", pStack.method_7947());
        if (pStack.method_7985()) {
            compoundTag.method_10566("tag", pStack.method_7969().method_10553());
        }

    }

    public static void saveInventoryTag(class_2487 compoundTag, class_2371<class_1799> pStacks) {
        class_2499 tagList = new class_2499();

        // Empty stacks are skipped. The slot is stored as a byte and masked with 255 on load, so
        // slot 200 saves as -56 and loads back as 200.
        for(int i = 0; i < pStacks.size(); ++i) {
            class_1799 itemStack = pStacks.get(i);
            if (!itemStack.method_7960()) {
                class_2487 tagCompound = new class_2487();
                tagCompound.method_10567("Slot", (byte)i);
                saveItemStackTag(tagCompound, itemStack);
                tagList.add(tagCompound);
            }
        }

        // With no non-empty stacks no "Items" key is written, and loadInventoryTag then leaves the
        // list untouched.
        if (!tagList.isEmpty()) {
            compoundTag.method_10566("Items", tagList);
        }

    }

    public static void loadInventoryTag(class_2487 compoundTag, class_2371<class_1799> pStacks) {
        if (!compoundTag.method_10545("Items")) {
            return;
        }

        class_2499 tagList = compoundTag.method_10554("Items", 10);

        for(int i = 0; i < tagList.size(); ++i) {
            class_2487 tagCompound = tagList.method_10602(i);
            int j = tagCompound.method_10571("Slot") & 255;
            // Slots at or beyond the list size are dropped.
            if (j >= 0 && j < pStacks.size()) {
                pStacks.set(j, loadItemStackTag(tagCompound));
            }
        }
    }

    /**
     * A stack without NBT yields size empty stacks.
     */
    public static class_2371<class_1799> getContents(class_1799 pStack, int size) {
        class_2487 nbt = pStack.method_7969();
        class_2371<class_1799> stacks = class_2371.method_10213(size,class_1799.field_8037);
        if (nbt != null) {
            loadInventoryTag(nbt,stacks);
        }
        return stacks;
    }
}
