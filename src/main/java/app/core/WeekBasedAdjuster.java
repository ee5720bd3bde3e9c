/*
 * Date adjuster that moves a TemporalStep to a target day of week. The low bit of weekOfMonth
 * chooses how the distance is computed, and whether it is below 2 decides if the current day
 * already counts. adjustInto goes through the coded switch. Day values are DayOfWeek.getValue
 * numbers, 1 for Monday through 7 for Sunday.
 */
package app.core;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class WeekBasedAdjuster
        implements DateAdjuster {

    public final int dayOfWeekValue;
    public final int weekOfMonth;

    public WeekBasedAdjuster(final int weekOfMonth, final DayOfWeek dayOfWeek) {
        // Rejects a null day of week before its value is read.
        CheckedMath.requireNonNull((Object) dayOfWeek, StringHelper.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff9de2)));
        this.weekOfMonth = weekOfMonth;
        this.dayOfWeekValue = dayOfWeek.getValue();
    }

    /**
     * The marker argument is not used; construction delegates to the two-argument form.
     */
    public WeekBasedAdjuster(final int weekOfMonth, final DayOfWeek dayOfWeek, final AccessMarker marker) {
        this(weekOfMonth, dayOfWeek);
    }

    private Object adjustToWeekday(final int code, final Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
       case 581:
                final TemporalStep temporalStep = (TemporalStep) ((Object[]) args)[0];
                final int value = temporalStep.get(ChronoField.DAY_OF_WEEK);
                TemporalStep temporalStep2;
                // Values below 2 return a date already on the target day unchanged; otherwise the
                // date always moves.
                if (this.weekOfMonth < 2 && value == this.dayOfWeekValue) {
                    temporalStep2 = temporalStep;
                } else if ((this.weekOfMonth & 1) == 0x0) {
                    int i = value - this.dayOfWeekValue;
                    temporalStep2 = temporalStep.plus(i >= 0 ? 7 - i : -i, ChronoUnit.DAYS);
                } else {
                    // Odd values pass a distance to invoke with code 12208: target Monday (1) from
                    // Wednesday (3) gives j = -2, a distance of 2, and the same day gives 7.
                    int j = this.dayOfWeekValue - value;
                    long days = j >= 0 ? 7 - j : -j;
                    temporalStep2 = (TemporalStep) temporalStep.invoke(12208, days, ChronoUnit.DAYS);
                }
                return (Object) temporalStep2;
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.adjustToWeekday(code, args);
    }

    @Override
    public TemporalStep adjustInto(final TemporalStep temporalStep) {
        TemporalStep temporalStep2 =(TemporalStep) adjustToWeekday(109447,temporalStep);
        return (TemporalStep) temporalStep2;
    }
}
