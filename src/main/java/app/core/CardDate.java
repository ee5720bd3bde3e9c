package app.core;

import core.DatePatternFormatter;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Month;

/**
 * A date of the ISO calendar without time or zone (the date copies' LocalDate), as the calendar and the
 * payment dates use it. The calendar arithmetic is handed to java.time.LocalDate.
 */
public final class CardDate implements Comparable<CardDate> {
    private final java.time.LocalDate date;

    private CardDate(java.time.LocalDate date) {
        this.date = date;
    }

    public static CardDate now() {
        return new CardDate(java.time.LocalDate.now());
    }

    public static CardDate of(int year, int month, int dayOfMonth) {
        return new CardDate(java.time.LocalDate.of(year, month, dayOfMonth));
    }

    public static CardDate of(int year, Month month, int dayOfMonth) {
        return of(year, month.getValue(), dayOfMonth);
    }

    public static CardDate ofYearDay(int year, int dayOfYear) {
        return new CardDate(java.time.LocalDate.ofYearDay(year, dayOfYear));
    }

    public static CardDate ofEpochDay(long epochDay) {
        return new CardDate(java.time.LocalDate.ofEpochDay(epochDay));
    }

    /** Reads the text with the formatter; a text that is no valid date throws DateTimeParseException. */
    public static CardDate parse(CharSequence text, DatePatternFormatter formatter) {
        return new CardDate(java.time.LocalDate.parse(text, formatter.formatter));
    }

    public int getYear() {
        return date.getYear();
    }

    public int year() {
        return getYear();
    }

    public Month getMonth() {
        return Month.of(date.getMonthValue());
    }

    public Month month() {
        return getMonth();
    }

    public int getDayOfMonth() {
        return date.getDayOfMonth();
    }

    public int day() {
        return getDayOfMonth();
    }

    public DayOfWeek weekday() {
        return DayOfWeek.of(date.getDayOfWeek().getValue());
    }

    public long toEpochDay() {
        return date.toEpochDay();
    }

    public CardDate plusDays(long days) {
        return new CardDate(date.plusDays(days));
    }

    public CardDate plusWeeks(long weeks) {
        return new CardDate(date.plusWeeks(weeks));
    }

    /** Adds months, keeping the day of month where the new month has it, else its last day. */
    public CardDate plusMonths(long months) {
        return new CardDate(date.plusMonths(months));
    }

    public CardDate minusDays(long days) {
        return new CardDate(date.minusDays(days));
    }

    public CardDate minusMonths(long months) {
        return new CardDate(date.minusMonths(months));
    }

    public String format(DatePatternFormatter formatter) {
        return date.format(formatter.formatter);
    }

    @Override
    public int compareTo(CardDate other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CardDate && date.equals(((CardDate) other).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    /** ISO-8601 text, as 2024-01-31. */
    @Override
    public String toString() {
        return date.toString();
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return format((DatePatternFormatter) args[0]);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 53:
                return now();
            case 55:
                return of((Integer) args[0], (Integer) args[1], (Integer) args[2]);
            case 57:
                return ofEpochDay((Long) args[0]);
            case 58:
                return ofYearDay((Integer) args[0], (Integer) args[1]);
            case 59:
                return parse((CharSequence) args[0], (DatePatternFormatter) args[1]);
            default:
                return null;
        }
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object callStatic(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
