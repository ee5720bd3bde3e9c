package app.core;

import java.time.DateTimeException;

/** The valid values of a temporal field: a minimum and a maximum, each of which may vary (day of month 28-31). */
public final class ValueRange {
    private final long minSmallest;
    private final long minLargest;
    private final long maxSmallest;
    private final long maxLargest;

    private ValueRange(long minSmallest, long minLargest, long maxSmallest, long maxLargest) {
        this.minSmallest = minSmallest;
        this.minLargest = minLargest;
        this.maxSmallest = maxSmallest;
        this.maxLargest = maxLargest;
    }

    public static ValueRange of(long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Minimum value must be less than maximum value");
        }
        return new ValueRange(min, min, max, max);
    }

    /** A range whose minimum and maximum may each vary, as day of month's 1 - 28/31. */
    public static ValueRange of(long minSmallest, long minLargest, long maxSmallest, long maxLargest) {
        return new ValueRange(minSmallest, minLargest, maxSmallest, maxLargest);
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 10: // of(min, max)
                return of((Long) args[0], (Long) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: // checkValidIntValue(value, field)
                return checkValidIntValue((Long) args[0], (TemporalField) args[1]);
            case 2: // checkValidValue(value, field)
                return checkValidValue((Long) args[0], (TemporalField) args[1]);
            case 3: // getMaximum()
                return maxLargest;
            case 4: // getMinimum()
                return minSmallest;
            case 5: // isFixed()
                return minSmallest == minLargest && maxSmallest == maxLargest;
            case 8: // isValidValue(value)
                return isValidValue((Long) args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private boolean isValidValue(long value) {
        return value >= minSmallest && value <= maxLargest;
    }

    public long checkValidValue(long value, TemporalField field) {
        if (!isValidValue(value)) {
            throw new DateTimeException("Invalid value for " + field + " (valid values " + this + "): " + value);
        }
        return value;
    }

    public int checkValidIntValue(long value, TemporalField field) {
        boolean intRange = minSmallest >= Integer.MIN_VALUE && maxLargest <= Integer.MAX_VALUE;
        if (!intRange || !isValidValue(value)) {
            throw new DateTimeException("Invalid int value for " + field + ": " + value);
        }
        return (int) value;
    }

    @Override
    public String toString() {
        return minSmallest + (minSmallest != minLargest ? "/" + minLargest : "") + " - "
                + maxSmallest + (maxSmallest != maxLargest ? "/" + maxLargest : "");
    }
}
