/*
 * Moves a date-like TemporalStep to a month or year boundary, using threetenbp's ChronoField and
 * ChronoUnit, with the boundary chosen by a fixed mode number. adjustInto and invoke both land in
 * one keyed method whose adjusting case branches on mode. The static block creates six shared
 * instances for modes 0 to 5 once, and dispatchStatic hands out two of them by key remainder. The
 * constructor accepts a mode outside 0 to 5, but the adjustment then throws IllegalStateException.
 */
package app.core;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public class FirstDayAdjuster implements DateAdjuster {
    private Object adjust(final int n, final Object... array) {
        switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 581: {
                TemporalStep with;
                // Mode 0 sets day-of-month to 1; 1 sets it to a value taken from that field's
                // range; 2 goes to the first of the next month; 3 sets day-of-year to 1; 4 takes
                // day-of-year from its range; 5 goes to the first day of the next year.
                if (this.mode != 0) {
                    if (this.mode != 1) {
                        if (this.mode != 2) {
                            if (this.mode != 3) {
                                if (this.mode != 4) {
                                    if (this.mode != 5) {
                                        short s = (short) (AdjusterSeed.value() ^ 0xffffc7d2);
                                        short s1 = (short) (AdjusterSeed.value() ^ 0xffff9bc3);
                                        int[] codes = new int["".length()];
                                        CharStream charStream = new CharStream("");
                                        int i = 0;
                                        while (charStream.hasMore()) {
                                            int next = charStream.nextChar();
                                            CodeStrategy strategy = CodeStrategy.forCode(next);
                                            codes[i] = strategy.shift(s + i + strategy.offset(next) + s1);
                                            i++;
                                        }
                                        // Any other mode has no boundary rule, so the adjustment
                                        // fails here instead of returning the input unchanged.
                                        throw new IllegalStateException(new String(codes, 0, i));
                                    }
                                    with = ((TemporalStep)array[0]).with(ChronoField.DAY_OF_YEAR, 1L).plus(1L, ChronoUnit.YEARS);
                                }
                                else {
                                    with = ((TemporalStep)array[0]).with(ChronoField.DAY_OF_YEAR, (long)((TemporalStep)array[0]).range(ChronoField.DAY_OF_YEAR).dispatch(356633));
                                }
                            }
                            else {
                                with = ((TemporalStep)array[0]).with(ChronoField.DAY_OF_YEAR, 1L);
                            }
                        }
                        else {
                            // The day is set to 1 before the month is added, so the result lands
                            // on day 1 of the next month: 31 January becomes 1 January, then 1
                            // February, with no short-month clamping to deal with.
                            with = ((TemporalStep)array[0]).with(ChronoField.DAY_OF_MONTH, 1L).plus(1L, ChronoUnit.MONTHS);
                        }
                    }
                    else {
                        with = ((TemporalStep)array[0]).with(ChronoField.DAY_OF_MONTH, (long)((TemporalStep)array[0]).range(ChronoField.DAY_OF_MONTH).dispatch(75083));
                    }
                }
                else {
                    with = ((TemporalStep)array[0]).with(ChronoField.DAY_OF_MONTH, 1L);
                }
                return with;
            }
            default: {
                // Remainders other than the adjusting case return null, so adjustInto gives null
                // if its key does not select that case.
                return null;
            }
        }
    }

    public FirstDayAdjuster(final int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(final int n, final Object... array) {
        return this.adjust(n, array);
    }

    @Override
    public TemporalStep adjustInto(final TemporalStep temporalStep) {
        return (TemporalStep)this.adjust(116955, temporalStep);
    }

    static {
        MONTH_START = new FirstDayAdjuster(0);
        MONTH_END = new FirstDayAdjuster(1);
        NEXT_MONTH_START = new FirstDayAdjuster(2);
        YEAR_START = new FirstDayAdjuster(3);
        YEAR_END = new FirstDayAdjuster(4);
        NEXT_YEAR_START = new FirstDayAdjuster(5);
    }

    public static Object dispatchStatic(final int n, final Object... array) {
        switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                return FirstDayAdjuster.MONTH_START;
            }
            case 4: {
                return FirstDayAdjuster.MONTH_END;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Set at construction and never changed; it alone decides which branch of the adjustment runs.
     */
    public final int mode;
    public static final FirstDayAdjuster MONTH_START;
    public static final FirstDayAdjuster MONTH_END;
    public static final FirstDayAdjuster NEXT_MONTH_START;
    public static final FirstDayAdjuster YEAR_START;
    public static final FirstDayAdjuster YEAR_END;
    public static final FirstDayAdjuster NEXT_YEAR_START;
}
