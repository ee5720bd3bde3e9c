// Stand-in for org.threeten.bp.temporal.ChronoUnit (ThreeTenBP): the ISO units of time, as app.core's DateUnit, so
// that the date copies in app.core add and measure amounts in them.
package org.threeten.bp.temporal;

import app.core.DateUnit;
import app.core.TemporalStep;

public enum ChronoUnit implements DateUnit {
    NANOS,
    MICROS,
    MILLIS,
    SECONDS,
    MINUTES,
    HOURS,
    HALF_DAYS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS,
    DECADES,
    CENTURIES,
    MILLENNIA,
    ERAS,
    FOREVER;

    /** No caller reaches a unit through dispatch codes. */
    @Override
    public Object dispatch(int method, Object... args) {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R extends TemporalStep> R addTo(R temporal, long amount) {
        return (R) temporal.plus(amount, this);
    }

    @Override
    public long between(TemporalStep date1, TemporalStep date2) {
        return date1.until(date2, this);
    }

    @Override
    public boolean isDateBased() {
        return compareTo(DAYS) >= 0 && this != FOREVER;
    }

    public boolean isTimeBased() {
        return compareTo(DAYS) < 0;
    }
}
