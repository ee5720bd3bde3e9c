/*
 * A two-argument boolean test, together with the integer-keyed dispatch method that its
 * implementations share.
 */
package app.core;

public interface Predicate2<T1, T2> {
    Object dispatch(int fieldId, Object... args);

    boolean test(T1 t1, T2 t2);
}
