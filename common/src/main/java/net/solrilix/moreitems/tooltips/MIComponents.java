/*
 * Holds shared text prefixes for tooltip lines: an arrow constant and a list-bullet prefix that
 * callers get through getList.
 */
package net.solrilix.moreitems.tooltips;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class MIComponents {
    public static final class_2561 RIGHT_ARROW = class_2561.method_43470(" -> ").method_27692(class_124.field_1080);
    private static final class_2561 LIST = class_2561.method_43470("  - ").method_27692(class_124.field_1080);
    public static class_5250 getList(){
        return LIST.method_27661();
    };
}
