// Stand-in for the game's RenderLayerParent (FeatureRendererContext, intermediary class_3883): a renderer that owns a model.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    M method_4038();
}
