// Stand-in for the game's RenderSystem (com.mojang.blaze3d): render state calls are no-ops.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public final class RenderSystem {
    private RenderSystem() {}

    public static void setShader(Supplier<class_5944> shader) {}

    public static void setShaderColor(float red, float green, float blue, float alpha) {}

    public static void setShaderTexture(int slot, class_2960 texture) {}
}
