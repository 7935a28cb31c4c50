// Stand-in for the game's BlockEntityRendererProvider (intermediary class_5614): builds a renderer from a context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> method_32144(class_5615 context);

    /** BlockEntityRendererProvider.Context: nothing in it is read. */
    class class_5615 {
        public class_5615() {}
    }
}
