// Stand-in for the game's GameEvent (GameEvent, intermediary class_5712): named world events; the stand-in only names them.
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28733 = new class_5712("block_change");
    public static final class_5712 field_28158 = new class_5712("elytra_glide");
    /** SRG name of ELYTRA_GLIDE, read by the forge side. */
    public static final class_5712 f_223705_ = field_28158;

    private final String name;

    public class_5712(String name) { this.name = name; }

    @Override public String toString() { return "GameEvent{" + name + "}"; }

    /** GameEvent.Context (GameEvent.Emitter): who caused the event and the state it affected. */
    public record class_7397(class_1297 sourceEntity, class_2680 affectedState) {
        public static class_7397 method_43286(class_1297 entity, class_2680 state) { return new class_7397(entity, state); }
    }
}
