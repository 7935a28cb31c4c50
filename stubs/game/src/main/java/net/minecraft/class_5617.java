// Stand-in for the game's EntityRendererProvider (intermediary class_5617): the context renderers are built with (the model set).
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class class_5618 {
        private final class_5599 field_27767;

        public class_5618(class_5599 modelSet) {
            this.field_27767 = modelSet;
        }

        public class_5599 method_32170() {
            return field_27767;
        }
    }
}
