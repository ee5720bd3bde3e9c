package app.core;

/** Calls a four-argument function with the items of an array of four. */
public final class Function4Adapter<T1, T2, T3, T4, R> implements Function<Object[], R> {

    public final QuadFunction2<T1, T2, T3, T4, R> function;

    public Function4Adapter(QuadFunction2<T1, T2, T3, T4, R> function) {
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    public R apply(Object[] values) {
        if (values.length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + values.length);
        }
        return function.apply((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3]);
    }
}
