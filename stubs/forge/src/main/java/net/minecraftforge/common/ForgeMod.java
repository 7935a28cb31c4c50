// Stand-in for Forge's ForgeMod: the milk fluid that a mod may turn on (minecraft:milk and minecraft:flowing_milk, a flowing fluid whose bucket is the milk bucket).
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Fluid> MILK = RegistryObject.create(new ResourceLocation("milk"), BuiltInRegistries.field_41173);
    private static final RegistryObject<Fluid> FLOWING_MILK = RegistryObject.create(new ResourceLocation("flowing_milk"), BuiltInRegistries.field_41173);

    private static boolean enableMilkFluid;

    public static void enableMilkFluid() {
        if (enableMilkFluid) return;
        enableMilkFluid = true;
        // Both fluids are registered right away, on the first call only; Forge's enableMilkFluid
        // only sets a flag, and the fluids are registered later during its registry event.
        Registry.method_10230(BuiltInRegistries.field_41173, MILK.getId(), new Milk() {
            @Override public boolean method_15793(FluidState state) { return true; }

            @Override public int method_15779(FluidState state) { return 8; }
        });
        Registry.method_10230(BuiltInRegistries.field_41173, FLOWING_MILK.getId(), new Milk() {
            @Override protected void method_15775(StateDefinition.Builder<Fluid, FluidState> builder) {
                super.method_15775(builder);
                builder.method_11667(FlowingFluid.field_15900);
            }

            @Override public boolean method_15793(FluidState state) { return false; }

            @Override public int method_15779(FluidState state) { return state.method_11654(FlowingFluid.field_15900); }
        });
    }

    /** Both forms of milk: they flow like water (no flow simulation) and go into a milk bucket. */
    private abstract static class Milk extends FlowingFluid {
        @Override public Fluid method_15750() { return FLOWING_MILK.get(); }

        @Override public Fluid method_15751() { return MILK.get(); }

        @Override public boolean method_15780(Fluid fluid) { return fluid == MILK.get() || fluid == FLOWING_MILK.get(); }

        @Override protected boolean method_15737(Level level) { return false; }

        @Override protected void method_15730(LevelAccessor level, BlockPos pos, BlockState state) {}

        @Override protected int method_15739(LevelReader level) { return 4; }

        @Override protected int method_15733(LevelReader level) { return 1; }

        @Override public Item method_15774() { return Items.field_8103; }

        @Override protected boolean method_15777(FluidState state, BlockGetter level, BlockPos pos, Fluid fluid, Direction direction) { return true; }

        @Override public int method_15789(LevelReader level) { return 5; }

        @Override protected float method_15784() { return 100.0F; }

        @Override protected BlockState method_15790(FluidState state) { return Blocks.field_10124.method_9564(); }
    }
}
