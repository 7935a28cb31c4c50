/*
 * Defines milk as two variants of one shared base: a still form that reports level 4 and counts as
 * a source, and a flowing form whose level is stored in its state. The base links the two through
 * MIFabric.FLOWING_MILK and MIFabric.MILK_STILL, treats either as the same fluid, and places
 * MIFabric.MILK_BLOCK carrying a value taken from the fluid state.
 */
package net.solrilix.moreitems.fabric.env.fluid;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_4538;
import net.solrilix.moreitems.fabric.MIFabric;

public abstract class MilkFluid extends class_3609 {
    protected boolean method_15777(class_3610 pState, class_1922 pLevel, class_2338 pPos, class_3611 pFluid, class_2350 pDirection) {
        return false;
    }
    protected void method_15730(class_1936 pLevel, class_2338 pPos, class_2680 pBlockState) {
        // A block entity is looked up only when the state reports having one (method_31709), so
        // method_9610 receives null for plain blocks.
        class_2586 blockentity = pBlockState.method_31709() ? pLevel.method_8321(pPos) : null;
        class_2248.method_9610(pBlockState, pLevel, pPos, blockentity);
    }
    public class_3611 method_15750() {
        return MIFabric.FLOWING_MILK;
    }

    public class_3611 method_15751() {
        return MIFabric.MILK_STILL;
    }

    public boolean method_15780(class_3611 pFluid) {
        // Either milk variant matches, so code that compares fluids treats still and flowing milk
        // as one.
        return pFluid == MIFabric.MILK_STILL || pFluid == MIFabric.FLOWING_MILK;
    }
    protected boolean method_15737(class_1937 pLevel) {
        return false;
    }
    protected int method_15739(class_4538 pLevel) {
        return 1;
    }
    protected int method_15733(class_4538 pLevel) {
        return 4;
    }
    protected class_2680 method_15790(class_3610 pState) {
        // Copies method_15741 of the fluid state into property field_11278 of the default
        // MILK_BLOCK state, so the placed block follows the fluid's state.
        return MIFabric.MILK_BLOCK.method_9564().method_11657(class_2404.field_11278, method_15741(pState));
    }
    public class_1792 method_15774() {
        return class_1802.field_8103;
    }
    protected float method_15784() {
        return 100.0F;
    }
    public int method_15789(class_4538 pLevel) {
        return 5;
    }

    public static class StillMilk extends MilkFluid {
        public int method_15779(class_3610 pState) {
            return 4;
        }
        public boolean method_15793(class_3610 pState) {
            return true;
        }
    }

    public static final class FlowingMilk extends MilkFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> pBuilder) {
            // The parent properties are added first, then field_15900, so method_15779 below can
            // read it from every flowing state.
            super.method_15775(pBuilder);
            pBuilder.method_11667(field_15900);
        }

        public int method_15779(class_3610 pState) {
            return pState.method_11654(field_15900);
        }

        public boolean method_15793(class_3610 pState) {
            return false;
        }
    }
}
