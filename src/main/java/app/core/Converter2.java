package app.core;

/** A one-argument function (row mappers, database steps) also reachable through dispatch codes. */
public interface Converter2 {
    Object apply(Object input);

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
