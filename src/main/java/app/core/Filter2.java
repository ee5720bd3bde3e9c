/*
 * Predicate over values of type T, with a selector-based dispatch method alongside matches.
 */
package app.core;

public interface Filter2<T> {
    Object dispatch(int i, Object... objArr);

    boolean matches(T t);
}
