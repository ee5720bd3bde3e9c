package app.core;

/** A field of a date or time (year, month of year, ...) that temporals are read and set through. */
public interface TemporalField {
    boolean isDateBased();

    boolean isTimeBased();

    boolean isSupportedBy(TemporalAccessor temporal);

    ValueRange range();

    ValueRange rangeRefinedBy(TemporalAccessor temporal);

    long getFrom(TemporalAccessor temporal);

    <R> R adjustInto(R temporal, long newValue);
}
