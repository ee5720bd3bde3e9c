/*
 * Declares a three-argument function returning R, plus a keyed dispatch method that implementers
 * must also supply.
 */
package app.core;

public interface TriFunction<T1, T2, T3, R> {

    public R apply(T1 t1, T2 t2, T3 t3);

    public Object dispatch(int handleKey, Object... params);
}
