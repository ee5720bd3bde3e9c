package app.core;

/** Accepts one value (the reactive library's consumer callback). */
public interface Consumer2<T> {

    void accept(T t);

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return null;
    }

    default Object call(int code, Object... args) {
        return null;
    }
}
