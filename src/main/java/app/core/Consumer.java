package app.core;

public interface Consumer<T> {

    Object dispatch(int key, Object... args);

    void accept(T value);
}
