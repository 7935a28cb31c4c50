// Stand-in for the game's Style (Style, intermediary class_2583): colour and bold/italic/underlined flags, unset ones inherited.
package net.minecraft;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null, null);

    private final Integer color;
    private final Boolean bold;
    private final Boolean italic;
    private final Boolean underlined;

    private class_2583(Integer color, Boolean bold, Boolean italic, Boolean underlined) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
    }

    /**
     * Every formatting here only sets the colour to method_532's value; the game instead sets the
     * matching flag for bold, italic and the other modifiers, and gives the empty style for reset.
     */
    public class_2583 method_10977(class_124 formatting) { return new class_2583(formatting.method_532(), bold, italic, underlined); }

    public class_2583 method_36139(int rgb) { return new class_2583(rgb & 0xFFFFFF, bold, italic, underlined); }

    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold, italic, underlined); }

    public class_2583 method_10978(Boolean italic) { return new class_2583(color, bold, italic, underlined); }

    public class_2583 method_30938(Boolean underlined) { return new class_2583(color, bold, italic, underlined); }

    /** This style with the unset parts taken from the parent. */
    public class_2583 method_27702(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold != null ? bold : parent.bold,
                italic != null ? italic : parent.italic, underlined != null ? underlined : parent.underlined);
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_2583 s && java.util.Objects.equals(s.color, color) && java.util.Objects.equals(s.bold, bold)
                && java.util.Objects.equals(s.italic, italic) && java.util.Objects.equals(s.underlined, underlined);
    }
    @Override public int hashCode() { return java.util.Objects.hash(color, bold, italic, underlined); }
}
