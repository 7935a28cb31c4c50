// Stand-in for the game's UseOnContext (ItemUsageContext, intermediary class_1838): who used what on which block face.
package net.minecraft;

/**
 * Who used which stack on which block and face; unlike the game, no hit point is kept.
 */
public class class_1838 {
    private final class_1937 level;
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    private final class_2338 pos;
    private final class_2350 face;

    public class_1838(class_1937 level, class_1657 player, class_1268 hand, class_1799 stack, class_2338 pos, class_2350 face) {
        this.level = level;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
        this.face = face;
    }

    public class_1937 method_8045() { return level; }

    public class_1657 method_8036() { return player; }

    public class_1268 method_20287() { return hand; }

    public class_1799 method_8041() { return stack; }

    public class_2338 method_8037() { return pos; }

    public class_2350 method_8038() { return face; }
}
