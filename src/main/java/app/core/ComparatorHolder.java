package app.core;

import core.DatePatternFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

/**
 * Builds a DatePatternFormatter step by step (the date copies' DateTimeFormatterBuilder): a pattern, fixed-width
 * values and defaults for fields the text leaves out. Hands the building to java.time's builder.
 */
public final class ComparatorHolder {
    private final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    private static ChronoField field(Object field) {
        return ChronoField.valueOf(((Enum<?>) field).name());
    }

    public Object call(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: // parseDefaulting(field, value)
                builder.parseDefaulting(field(args[0]), (Long) args[1]);
                return this;
            case 3: // toFormatter()
                return new DatePatternFormatter(builder.toFormatter());
            case 14: // appendPattern(pattern)
                builder.appendPattern((String) args[0]);
                return this;
            case 19: // appendValue(field, minWidth, maxWidth, signStyle)
                builder.appendValue(field(args[0]), (Integer) args[1], (Integer) args[2],
                        SignStyle.valueOf(((Enum<?>) args[3]).name()));
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return call(code, args);
    }
}
