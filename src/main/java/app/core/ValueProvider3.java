package app.core;

public interface ValueProvider3<T> {
    Object invoke(int i, Object... args);

    T get();
}
