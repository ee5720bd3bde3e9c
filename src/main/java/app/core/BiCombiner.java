package app.core;

/**
 * Computes a value based on two input values.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 * @param <R> the result type
 */
public interface BiCombiner<T1, T2, R> {
    Object dispatch(int c, Object... a);

    /**
     * Calculate a value based on the input values.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @return the result value
     */
    R apply(T1 t1, T2 t2);
}
