// Stand-in for org.threeten.bp.DayOfWeek (ThreeTenBP): the days of the week of the date copies in app.core, numbered
// 1 (Monday) to 7 (Sunday) as ISO-8601 does.
package org.threeten.bp;

import java.util.Locale;
import org.threeten.bp.format.TextStyle;

public enum DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    private static final DayOfWeek[] ENUMS = values();

    public static DayOfWeek of(int dayOfWeek) {
        if (dayOfWeek < 1 || dayOfWeek > 7) {
            throw new IllegalArgumentException("Invalid value for DayOfWeek: " + dayOfWeek);
        }
        return ENUMS[dayOfWeek - 1];
    }

    public int getValue() {
        return ordinal() + 1;
    }

    /** The day's name in the locale, in the style's length (handed to java.time). */
    public String getDisplayName(TextStyle style, Locale locale) {
        return java.time.DayOfWeek.of(getValue()).getDisplayName(java.time.format.TextStyle.valueOf(style.name()), locale);
    }
}
