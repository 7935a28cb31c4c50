// Stand-in for the game's DirectionProperty (DirectionProperty, intermediary class_2753): a state property holding a Direction.
package net.minecraft;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class class_2753 extends class_2769<class_2350> {
    private final List<class_2350> values;

    protected class_2753(String name, List<class_2350> values) {
        super(name, class_2350.class);
        // Keeps duplicate directions, unlike the game, which throws IllegalArgumentException for
        // values sharing a name.
        this.values = List.copyOf(values);
    }

    public static class_2753 method_11845(String name, class_2350... values) { return new class_2753(name, Arrays.asList(values)); }

    @Override public Collection<class_2350> method_11898() { return values; }

    @Override public String method_11901(class_2350 value) { return value.method_10151(); }

    @Override public Optional<class_2350> method_11900(String value) {
        return values.stream().filter(d -> d.method_10151().equals(value)).findFirst();
    }
}
