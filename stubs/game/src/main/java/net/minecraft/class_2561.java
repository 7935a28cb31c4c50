// Stand-in for the game's Component (Text, intermediary class_2561): text made of contents, a style and siblings.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface class_2561 {
    /** Translations (key -> pattern), filled by the host from assets/<ns>/lang/en_us.json. */
    Map<String, String> TRANSLATIONS = new HashMap<>();

    static class_5250 method_43470(String text) { return class_5250.method_43477(new class_5250.Literal(text)); }

    static class_5250 method_43471(String key) { return class_5250.method_43477(new class_5250.Translatable(key, new Object[0])); }

    static class_5250 method_43469(String key, Object... args) { return class_5250.method_43477(new class_5250.Translatable(key, args)); }

    /** SRG names the forge side calls (literal, translatable). */
    static class_5250 m_237113_(String text) { return method_43470(text); }

    static class_5250 m_237110_(String key, Object... args) { return method_43469(key, args); }

    static class_5250 method_43473() { return class_5250.method_43477(class_7417.field_39004); }

    class_7417 method_10851();

    class_2583 method_10866();

    List<class_2561> method_10855();

    /** The whole text, translated, with the siblings' text after it. */
    String getString();

    default class_5250 method_27662() { return class_5250.method_43477(method_10851()); }

    default class_5250 method_27661() {
        class_5250 copy = method_27662().method_10862(method_10866());
        method_10855().forEach(copy::method_10852);
        return copy;
    }
}
