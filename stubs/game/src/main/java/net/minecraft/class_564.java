// Stand-in for the game's ElytraModel (ElytraEntityModel, intermediary class_564): the wings model; posing is a no-op.
package net.minecraft;

public class class_564<T extends class_1309> extends class_583<T> {
    public void method_17079(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
