// Stand-in for the game's LivingEntityRenderer (intermediary class_922): a living entity's model and its added layers; the layers draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    protected class_922(M model) {
        this.field_4737 = model;
    }

    public M method_4038() {
        return field_4737;
    }

    public final boolean method_4046(class_3887<T, M> layer) {
        return field_4738.add(layer);
    }

    /** render: the model itself is not drawn; each added layer draws (no limb swing, head straight). */
    public void method_4054(T entity, float yaw, float partialTick, class_4587 poseStack, class_4597 buffers, int packedLight) {
        for (class_3887<T, M> layer : field_4738) {
            layer.method_4199(poseStack, buffers, packedLight, entity, 0, 0, partialTick, partialTick, 0, 0);
        }
    }

    /** SRG name of addLayer, called by the forge side. */
    public final boolean m_115326_(class_3887<T, M> layer) {
        return method_4046(layer);
    }
}
