package app.core;

/**
 * A four-argument function yielding R, plus an int-coded varargs call entry.
 */
public interface QuadFunction2<T1, T2, T3, T4, R> {
    Object call(int p0, Object... p1);

    R apply(T1 t1, T2 t2, T3 t3, T4 t4);
}
