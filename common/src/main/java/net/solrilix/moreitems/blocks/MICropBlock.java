/*
 * Crop block using AGE with MAX_AGE 7, a full-cube outline, and a seed item from a supplier read
 * each time method_9832 is called. Its state builder does not call super, so AGE is the only
 * property registered.
 */
package net.solrilix.moreitems.blocks;

import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class MICropBlock extends class_2302 {
    public static final int MAX_AGE = 7;
    public static final class_2758 AGE = class_2741.field_12550;
    private final Supplier<class_1792> seedSupplier;
    /**
     * 0 to 16 on every axis covers the whole block, so the outline is a full cube at every age.
     */
    private static final class_265 voxelShape = class_2248.method_9541(0,0,0,16,16,16);

    public MICropBlock(Supplier<class_1792> pSeedSupplier) {
        super(class_4970.class_2251.method_9630(class_2246.field_10293));
        this.seedSupplier = pSeedSupplier;
    }

    @Override
    public class_265 method_9530(class_2680 pState, class_1922 pLevel, class_2338 pPos, class_3726 pContext) {
        return voxelShape;
    }

    @Override
    protected class_2758 method_9824() {
        return AGE;
    }

    @Override
    protected class_1935 method_9832() {
        return seedSupplier.get();
    }

    @Override
    public int method_9827() {
        return MAX_AGE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> pBuilder) {
        pBuilder.method_11667(AGE);
    }
}
