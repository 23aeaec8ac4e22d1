// Stand-in: Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    public boolean isPresent() { return supplier != null; }

    public T orElse(T other) {
        if (!isPresent()) return other;
        if (value == null) value = supplier.get();
        return value;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    /**
     * Runs no invalidation listeners here, unlike Forge.
     */
    public void invalidate() { supplier = null; }
}
