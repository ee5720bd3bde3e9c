/*
 * A generic supplier contract that pairs get with a code-based invoke, which every implementer
 * must provide.
 */
package app.core;

public interface Supplier2<T> {
    T get();

    Object invoke(int code, Object... args);
}
