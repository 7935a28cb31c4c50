// Stand-in for the game's FoodProperties (FoodComponent, intermediary class_4174): nutrition and saturation.
package net.minecraft;

public class class_4174 {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean meat;

    class_4174(int nutrition, float saturationModifier, boolean meat) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.meat = meat;
    }

    public int method_19230() { return nutrition; }

    public float method_19231() { return saturationModifier; }

    /** FoodProperties.Builder. */
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;
        private boolean meat;

        public class_4175 method_19238(int nutrition) { this.nutrition = nutrition; return this; }

        public class_4175 method_19237(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }

        public class_4175 method_19236() { this.meat = true; return this; }

        public class_4174 method_19242() { return new class_4174(nutrition, saturationModifier, meat); }
    }
}
