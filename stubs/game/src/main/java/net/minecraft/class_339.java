// Stand-in for the game's AbstractWidget (ClickableWidget, intermediary class_339): position, size, hover and click handling.
package net.minecraft;

public abstract class class_339 implements class_4068 {
    protected int field_22758;
    protected int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected boolean field_22762;
    private int x;
    private int y;
    private class_2561 message;
    private class_7919 tooltip;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (!field_22764) return;
        field_22762 = inside(mouseX, mouseY);
        method_48579(graphics, mouseX, mouseY, partialTick);
        if (field_22762 && tooltip != null) {
            graphics.method_51434(class_310.method_1551().field_1772, java.util.List.of(tooltip.message), mouseX, mouseY);
        }
    }

    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    protected abstract void method_47399(class_6382 output);

    protected void method_37021(class_6382 output) {}

    /** Blits the widget texture; the hovered state is taken textureOffset lower, an inactive one twice that. */
    public void method_48588(class_332 graphics, class_2960 texture, int x, int y, int u, int v, int textureOffset,
                             int width, int height, int textureWidth, int textureHeight) {
        int shownV = v;
        if (!field_22763) shownV += textureOffset * 2;
        else if (method_49606()) shownV += textureOffset;
        graphics.method_25290(texture, x, y, u, shownV, width, height, textureWidth, textureHeight);
    }

    public boolean method_49606() { return field_22762; }

    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (field_22763 && field_22764 && method_25351(button) && method_25361(mouseX, mouseY)) {
            method_25354(class_310.method_1551().method_1483());
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void method_25348(double mouseX, double mouseY) {}

    public boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }

    protected boolean method_25351(int button) { return button == 0; }

    protected boolean method_25361(double mouseX, double mouseY) { return field_22763 && field_22764 && inside(mouseX, mouseY); }

    public boolean method_25405(double mouseX, double mouseY) { return field_22763 && field_22764 && inside(mouseX, mouseY); }

    /**
     * Plays nothing in this stub; the game plays the button click sound through this manager.
     */
    public void method_25354(class_1144 soundManager) {}

    private boolean inside(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }
}
