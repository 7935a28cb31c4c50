// Stand-in for Forge's LazyOptional (kept with the game stand-in, see Capability): a value made when first asked for, or none.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<? extends T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> instanceSupplier) {
        return instanceSupplier == null ? empty() : new LazyOptional<>(instanceSupplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T resolve() {
        if (!valid) return null;
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }

    /** Once invalidated the optional holds nothing, so a holder that kept it lets the value go. */
    public void invalidate() {
        valid = false;
    }

    public boolean isPresent() {
        return resolve() != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T found = resolve();
        if (found != null) consumer.accept(found);
    }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        T found = resolve();
        return found == null ? empty() : of(() -> mapper.apply(found));
    }

    public T orElse(T other) {
        T found = resolve();
        return found != null ? found : other;
    }
}
