package core;

import java.time.format.DateTimeFormatter;

/**
 * A date formatter and parser built from a pattern (the date copies' DateTimeFormatter), as ComparatorHolder builds
 * it; the printing and parsing are handed to java.time's formatter.
 */
public final class DatePatternFormatter {
    public final DateTimeFormatter formatter;

    public DatePatternFormatter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** The static members by code, as the calendar's month header calls them: 14 ofPattern(pattern). */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 14:
                return new DatePatternFormatter(DateTimeFormatter.ofPattern((String) args[0]));
            default:
                return null;
        }
    }
}
