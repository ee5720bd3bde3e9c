package app.core;

/** A query that reads a value of type R from a temporal. */
public interface TemporalQuery<R> {
    R queryFrom(TemporalAccessor temporal);

    Object invoke(int code, Object... args);
}
