package app.core;

/**
 * A functional interface (callback) that computes a value based on multiple input values.
 *
 * @param <TInput>  the first value type and the result type
 * @param <TResult> the second value type
 */
public interface Combiner<TInput, TResult> {
    Object invoke(int code, Object... args);

    /**
     * Computes a value from input instances.
     *
     * @param t1 a value
     * @param t2 a value
     * @return the result value
     */
    TInput combine(TInput t1, TResult t2);
}
