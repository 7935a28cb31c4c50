// Stand-in for the game's MenuType (ScreenHandlerType, intermediary class_3917): makes the client's copy of a menu.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_17326 = new class_3917<>((id, inventory) -> class_1707.method_19245(id, inventory, new class_1277(27)));

    private final class_3918<T> constructor;

    public class_3917(class_3918<T> constructor) { this.constructor = constructor; }

    public T method_17390(int containerId, class_1661 inventory) { return constructor.create(containerId, inventory); }

    /** MenuType.MenuSupplier (ScreenHandlerType.Factory). */
    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int containerId, class_1661 inventory);
    }
}
