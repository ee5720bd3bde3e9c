/*
 * Supplies a value of type T through get, plus an op-coded invoke entry.
 */
package app.core;

public interface ValueSupplier<T> {

    Object invoke(int op, Object... args);
    public T get();
}
