// Host stand-in.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private Optional<T> value;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }

    public static <T> LazyOptional<T> empty() { return of(() -> null); }

    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    /**
     * Caches without locking, and there is no invalidation, unlike Forge's LazyOptional.
     */
    public Optional<T> resolve() {
        if (value == null) value = Optional.ofNullable(supplier.get());
        return value;
    }
}
