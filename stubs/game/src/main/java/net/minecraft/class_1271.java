// Stand-in for the game's InteractionResultHolder (TypedActionResult, intermediary class_1271): a result with a value.
package net.minecraft;

/**
 * Result paired with a value; sided factory gives SUCCESS on client, CONSUME on server.
 */
public class class_1271<T> {
    private final class_1269 result;
    private final T object;

    public class_1271(class_1269 result, T object) {
        this.result = result;
        this.object = object;
    }

    public class_1269 method_5467() { return result; }

    public T method_5466() { return object; }

    public static <T> class_1271<T> method_22427(T object) { return new class_1271<>(class_1269.field_5812, object); }

    public static <T> class_1271<T> method_22428(T object) { return new class_1271<>(class_1269.field_21466, object); }

    public static <T> class_1271<T> method_22430(T object) { return new class_1271<>(class_1269.field_5811, object); }

    public static <T> class_1271<T> method_29237(T object, boolean clientSide) {
        return clientSide ? method_22427(object) : method_22428(object);
    }
}
