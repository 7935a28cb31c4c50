// Stand-in for the game's Mth (MathHelper, intermediary class_3532): the maths helpers this mod calls.
package net.minecraft;

/**
 * Floor, ceiling and HSV-to-RGB helpers.
 */
public final class class_3532 {
    private class_3532() {}

    public static int method_15375(float value) { return (int) Math.floor(value); }

    public static int method_15386(float value) { return (int) Math.ceil(value); }

    /** hsvToRgb: hue, saturation and value in [0, 1] to 0xRRGGBB. */
    public static int method_15369(float hue, float saturation, float value) {
        int h = (int) (hue * 6.0F) % 6;
        float f = hue * 6.0F - (float) Math.floor(hue * 6.0F);
        float p = value * (1.0F - saturation);
        float q = value * (1.0F - f * saturation);
        float t = value * (1.0F - (1.0F - f) * saturation);
        float r, g, b;
        switch (h) {
            case 0 -> { r = value; g = t; b = p; }
            case 1 -> { r = q; g = value; b = p; }
            case 2 -> { r = p; g = value; b = t; }
            case 3 -> { r = p; g = q; b = value; }
            case 4 -> { r = t; g = p; b = value; }
            // Negative sextants, which some hues below zero give, land here, while the game's
            // method throws for them.
            default -> { r = value; g = p; b = q; }
        }
        int ri = Math.max(0, Math.min(255, (int) (r * 255.0F)));
        int gi = Math.max(0, Math.min(255, (int) (g * 255.0F)));
        int bi = Math.max(0, Math.min(255, (int) (b * 255.0F)));
        return ri << 16 | gi << 8 | bi;
    }
}
