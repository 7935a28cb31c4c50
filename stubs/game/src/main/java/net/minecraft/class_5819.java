// Stand-in for the game's RandomSource (Random, intermediary class_5819): a seeded random number source.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    static class_5819 method_43047() { return method_43049(System.nanoTime()); }

    static class_5819 method_43049(long seed) {
        Random random = new Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return random.nextInt(bound); }
            public float method_43057() { return random.nextFloat(); }
        };
    }

    int method_43048(int bound);

    float method_43057();
}
