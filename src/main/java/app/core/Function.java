package app.core;

/** Maps one value to another (the reactive library's function callback). */
public interface Function<T, R> {

    R apply(T t);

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
