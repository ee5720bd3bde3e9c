/*
 * Generic callback that accepts a value of type T, plus a numbered dispatch entry for other calls.
 */
package app.core;

public interface ValueCallback<T> {
    Object invoke(int n, Object... args);

    void accept(T value);
}
