// Stand-in for org.threeten.bp.Month (ThreeTenBP): the months of the ISO year, 1 (January) to 12 (December), read
// from the date copies in app.core.
package org.threeten.bp;

import app.core.TemporalAccessor;
import org.threeten.bp.temporal.ChronoField;

public enum Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER;

    private static final Month[] ENUMS = values();

    public static Month of(int month) {
        if (month < 1 || month > 12) {
            throw new IllegalArgumentException("Invalid value for MonthOfYear: " + month);
        }
        return ENUMS[month - 1];
    }

    public static Month from(TemporalAccessor temporal) {
        return of(temporal.get(ChronoField.MONTH_OF_YEAR));
    }

    public int getValue() {
        return ordinal() + 1;
    }

    /** The month the given number of months after this one, wrapping round the year. */
    public Month plus(long months) {
        int amount = (int) (months % 12);
        return ENUMS[(ordinal() + amount + 12) % 12];
    }

    /** The month the given number of months before this one, wrapping round the year. */
    public Month minus(long months) {
        return plus(-(months % 12));
    }

    /** The month's length in days, in a leap year or not. */
    public int length(boolean leapYear) {
        switch (this) {
            case FEBRUARY:
                return leapYear ? 29 : 28;
            case APRIL:
            case JUNE:
            case SEPTEMBER:
            case NOVEMBER:
                return 30;
            default:
                return 31;
        }
    }
}
