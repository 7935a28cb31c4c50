// Stand-in for the game's MutableComponent (MutableText, intermediary class_5250): a component that can be appended to and styled.
package net.minecraft;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

public class class_5250 implements class_2561 {
    /** Plain text. */
    public record Literal(String text) implements class_7417 {
        @Override public String toString() { return text; }
    }

    /** A translation key with its arguments, looked up in TRANSLATIONS when read. */
    public record Translatable(String key, Object[] args) implements class_7417 {
        @Override public String toString() {
            String pattern = class_2561.TRANSLATIONS.getOrDefault(key, key);
            if (args.length == 0) return pattern;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) values[i] = args[i] instanceof class_2561 c ? c.getString() : args[i];
            try {
                return String.format(pattern, values);
            } catch (IllegalFormatException e) {
                return pattern;
            }
        }
    }

    private final class_7417 contents;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(class_7417 contents) { this.contents = contents; }

    public static class_5250 method_43477(class_7417 contents) { return new class_5250(contents); }

    public class_7417 method_10851() { return contents; }

    public class_2583 method_10866() { return style; }

    public List<class_2561> method_10855() { return siblings; }

    public String getString() {
        StringBuilder sb = new StringBuilder(contents.toString());
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }

    public class_5250 method_27696(class_2583 style) { this.style = style.method_27702(this.style); return this; }

    public class_5250 method_27692(class_124 formatting) { return method_10862(style.method_10977(formatting)); }

    /** SRG name of withStyle(ChatFormatting), called by the forge side. */
    public class_5250 m_130940_(class_124 formatting) { return method_27692(formatting); }

    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }

    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }

    @Override public String toString() { return getString(); }

    @Override public boolean equals(Object o) {
        // Equality here needs only the same flattened text and the same top-level style, so
        // differently split siblings can compare equal; the game compares contents, style and
        // sibling lists.
        return o instanceof class_5250 c && c.getString().equals(getString()) && c.style.equals(style);
    }
    @Override public int hashCode() { return getString().hashCode(); }
}
