// Stand-in for Forge's ForgeMod: the milk fluid that a mod may turn on (registered as minecraft:milk, drained into a milk bucket).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Fluid> MILK = RegistryObject.create(new ResourceLocation("milk"), BuiltInRegistries.field_41173);

    private static boolean enableMilkFluid;

    public static void enableMilkFluid() {
        if (enableMilkFluid) return;
        enableMilkFluid = true;
        Registry.method_10230(BuiltInRegistries.field_41173, MILK.getId(), new Fluid() {
            @Override public Item method_15774() { return Items.field_8103; }

            @Override protected boolean method_15777(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return true; }

            @Override public int method_15789(LevelReader level) { return 5; }

            @Override protected float method_15784() { return 100.0F; }

            @Override protected BlockState method_15790(FluidState state) { return Blocks.field_10124.method_9564(); }

            @Override public boolean method_15793(FluidState state) { return true; }

            @Override public int method_15779(FluidState state) { return 8; }
        });
    }
}
