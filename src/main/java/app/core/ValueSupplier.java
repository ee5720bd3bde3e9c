package app.core;

public interface ValueSupplier<T> {

    Object dispatch(int op, Object... args);
    public T get();
}
