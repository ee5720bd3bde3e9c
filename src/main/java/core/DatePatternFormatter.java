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
}
