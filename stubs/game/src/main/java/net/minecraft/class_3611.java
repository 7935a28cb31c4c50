// Stand-in for the game's Fluid (Fluid, intermediary class_3611): a fluid kind with its states, bucket and block form.
package net.minecraft;

/**
 * Builds the state definition in the constructor, so overrides of the property hook run before
 * subclass instance fields are assigned.
 */
public abstract class class_3611 {
    protected final class_2689<class_3611, class_3610> field_15904;
    private class_3610 defaultState;

    protected class_3611() {
        class_2689.class_2690<class_3611, class_3610> builder = new class_2689.class_2690<>(this);
        method_15775(builder);
        this.field_15904 = builder.method_11668(class_3610::new);
        this.defaultState = field_15904.method_11664();
    }

    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {}

    protected final void method_15781(class_3610 state) { this.defaultState = state; }

    public final class_3610 method_15785() { return defaultState; }

    public abstract class_1792 method_15774();

    protected abstract boolean method_15777(class_3610 state, class_1922 level, class_2338 pos, class_3611 fluid, class_2350 direction);

    public abstract int method_15789(class_4538 level);

    protected abstract float method_15784();

    protected abstract class_2680 method_15790(class_3610 state);

    public abstract boolean method_15793(class_3610 state);

    public abstract int method_15779(class_3610 state);

    public boolean method_15780(class_3611 fluid) { return fluid == this; }

    /** SRG name of isSame, called by the forge side. */
    public boolean m_6212_(class_3611 fluid) { return method_15780(fluid); }

    @Override public String toString() { return String.valueOf(class_7923.field_41173.method_10221(this)); }
}
