/*
 * A function from T to U, plus a keyed dispatch entry point for other operations.
 */
package app.core;

public interface Mapper<T, U> {
    U apply(T t);

    Object dispatch(int i, Object... objArr);
}
