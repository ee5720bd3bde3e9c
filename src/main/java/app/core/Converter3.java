package app.core;

/**
 * Converts a value to another type for the copied Retrofit code (Retrofit's Converter): bodies,
 * parameters, strings. The copies route their own operation codes through invoke or call (or a
 * dispatch of their own), so these have defaults here that answer nothing.
 */
public interface Converter3<F, T> {
    T convert(F value);

    default Object invoke(int code, Object... args) {
        return null;
    }

    default Object call(int code, Object... args) {
        return null;
    }
}
