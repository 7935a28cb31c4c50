// Stand-in for Architectury's EventResult: whether a listener stops the others, and with what outcome.
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null);
    private static final EventResult INTERRUPT_TRUE = new EventResult(true, Boolean.TRUE);

    private final boolean interrupts;
    private final Boolean value;

    private EventResult(boolean interrupts, Boolean value) {
        this.interrupts = interrupts;
        this.value = value;
    }

    public static EventResult pass() { return PASS; }

    public static EventResult interruptTrue() { return INTERRUPT_TRUE; }

    /** Read by the invokers and the host: true when later listeners and the vanilla action are skipped. */
    public boolean interruptsFurtherEvaluation() { return interrupts; }

    /** Read by the host: null for pass, else the outcome. */
    public Boolean value() { return value; }
}
