// Stand-in for org.threeten.bp.temporal.ChronoField (ThreeTenBP): the ISO date and time fields, as app.core's
// TemporalField, so that the date copies in app.core read and set their temporals through them.
package org.threeten.bp.temporal;

import app.core.TemporalAccessor;
import app.core.TemporalField;
import app.core.TemporalStep;
import app.core.ValueRange;

public enum ChronoField implements TemporalField {
    NANO_OF_SECOND(true, 0, 0, 999_999_999L, 999_999_999L),
    NANO_OF_DAY(true, 0, 0, 86400L * 1_000_000_000L - 1, 86400L * 1_000_000_000L - 1),
    MICRO_OF_SECOND(true, 0, 0, 999_999L, 999_999L),
    MICRO_OF_DAY(true, 0, 0, 86400L * 1_000_000L - 1, 86400L * 1_000_000L - 1),
    MILLI_OF_SECOND(true, 0, 0, 999, 999),
    MILLI_OF_DAY(true, 0, 0, 86400L * 1000L - 1, 86400L * 1000L - 1),
    SECOND_OF_MINUTE(true, 0, 0, 59, 59),
    SECOND_OF_DAY(true, 0, 0, 86400L - 1, 86400L - 1),
    MINUTE_OF_HOUR(true, 0, 0, 59, 59),
    MINUTE_OF_DAY(true, 0, 0, 24 * 60 - 1, 24 * 60 - 1),
    HOUR_OF_AMPM(true, 0, 0, 11, 11),
    CLOCK_HOUR_OF_AMPM(true, 1, 1, 12, 12),
    HOUR_OF_DAY(true, 0, 0, 23, 23),
    CLOCK_HOUR_OF_DAY(true, 1, 1, 24, 24),
    AMPM_OF_DAY(true, 0, 0, 1, 1),
    DAY_OF_WEEK(false, 1, 1, 7, 7),
    ALIGNED_DAY_OF_WEEK_IN_MONTH(false, 1, 1, 7, 7),
    ALIGNED_DAY_OF_WEEK_IN_YEAR(false, 1, 1, 7, 7),
    DAY_OF_MONTH(false, 1, 1, 28, 31),
    DAY_OF_YEAR(false, 1, 1, 365, 366),
    EPOCH_DAY(false, -365_249_999_634L, -365_249_999_634L, 365_249_999_634L, 365_249_999_634L),
    ALIGNED_WEEK_OF_MONTH(false, 1, 1, 4, 5),
    ALIGNED_WEEK_OF_YEAR(false, 1, 1, 53, 53),
    MONTH_OF_YEAR(false, 1, 1, 12, 12),
    PROLEPTIC_MONTH(false, -999_999_999L * 12, -999_999_999L * 12, 999_999_999L * 12 + 11, 999_999_999L * 12 + 11),
    YEAR_OF_ERA(false, 1, 1, 999_999_999L, 1_000_000_000L),
    YEAR(false, -999_999_999L, -999_999_999L, 999_999_999L, 999_999_999L),
    ERA(false, 0, 0, 1, 1),
    /** Neither date nor time based. */
    INSTANT_SECONDS(null, Long.MIN_VALUE, Long.MIN_VALUE, Long.MAX_VALUE, Long.MAX_VALUE),
    OFFSET_SECONDS(null, -18 * 3600, -18 * 3600, 18 * 3600, 18 * 3600);

    /** true: time based, false: date based, null: neither. */
    private final Boolean timeBased;
    private final ValueRange range;

    ChronoField(Boolean timeBased, long minSmallest, long minLargest, long maxSmallest, long maxLargest) {
        this.timeBased = timeBased;
        this.range = ValueRange.of(minSmallest, minLargest, maxSmallest, maxLargest);
    }

    @Override
    public boolean isDateBased() {
        return Boolean.FALSE.equals(timeBased);
    }

    @Override
    public boolean isTimeBased() {
        return Boolean.TRUE.equals(timeBased);
    }

    @Override
    public ValueRange range() {
        return range;
    }

    public long checkValidValue(long value) {
        return range.checkValidValue(value, this);
    }

    public int checkValidIntValue(long value) {
        return range.checkValidIntValue(value, this);
    }

    @Override
    public boolean isSupportedBy(TemporalAccessor temporal) {
        return temporal.isSupported(this);
    }

    @Override
    public ValueRange rangeRefinedBy(TemporalAccessor temporal) {
        return temporal.range(this);
    }

    @Override
    public long getFrom(TemporalAccessor temporal) {
        return temporal.getLong(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> R adjustInto(R temporal, long newValue) {
        return (R) ((TemporalStep) temporal).with(this, newValue);
    }
}
