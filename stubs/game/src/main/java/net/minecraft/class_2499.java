// Stand-in for the game's ListTag (NbtList, intermediary class_2499): a list of tags of one type.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();

    public byte method_10711() { return 9; }

    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        list.forEach(t -> copy.list.add(t.method_10707()));
        return copy;
    }

    public byte elementType() { return list.isEmpty() ? 0 : list.get(0).method_10711(); }

    public class_2487 method_10602(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof class_2487 c ? c : new class_2487();
    }

    @Override public class_2520 get(int index) { return list.get(index); }
    @Override public int size() { return list.size(); }
    @Override public class_2520 set(int index, class_2520 tag) { return list.set(index, tag); }
    /**
     * The game's list throws on a tag whose type differs from the held elements; this stub adds
     * any tag.
     */
    @Override public void add(int index, class_2520 tag) { list.add(index, tag); }
    @Override public class_2520 remove(int index) { return list.remove(index); }
}
