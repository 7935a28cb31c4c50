// Stand-in for ProjectE's NSSItem: an item (by id, with an optional tag) as an EMC key; equal ids and tags are equal keys.
package moze_intel.projecte.api.nss;

import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Unlike ProjectE's NSSItem, which can also stand for an item tag through createTag, this stub
 * only keys single items by id and optional NBT.
 */
public final class NSSItem implements NormalizedSimpleStack {
    private final ResourceLocation id;
    private final CompoundTag nbt;

    private NSSItem(ResourceLocation id, CompoundTag nbt) {
        this.id = id;
        this.nbt = nbt;
    }

    public static NSSItem createItem(ItemStack stack) {
        if (stack.method_7960()) throw new IllegalArgumentException("Can't make NSSItem with empty stack");
        return createItem(stack.method_7909(), stack.method_7969());
    }

    public static NSSItem createItem(ItemLike itemProvider) {
        return createItem(itemProvider, null);
    }

    public static NSSItem createItem(ItemLike itemProvider, CompoundTag nbt) {
        return createItem(BuiltInRegistries.field_41178.method_10221(itemProvider.method_8389()), nbt);
    }

    public static NSSItem createItem(ResourceLocation itemID) {
        return createItem(itemID, null);
    }

    public static NSSItem createItem(ResourceLocation itemID, CompoundTag nbt) {
        return new NSSItem(itemID, nbt == null || nbt.method_33133() ? null : nbt.method_10553());
    }

    public ResourceLocation getResourceLocation() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NSSItem other && id.equals(other.id) && Objects.equals(nbt, other.nbt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, nbt);
    }

    @Override
    public String toString() {
        return nbt == null ? "Item: " + id : "Item: " + id + " " + nbt;
    }
}
