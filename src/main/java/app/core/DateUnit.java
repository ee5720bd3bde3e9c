/*
 * Declares a temporal unit contract: it adds an amount to a TemporalStep, measures the distance
 * between two of them, and reports whether it is date-based.
 */
package app.core;

public interface DateUnit {

    Object dispatch(int method, Object... args);

    <R extends TemporalStep> R addTo(R temporal, long amount);

    long between(TemporalStep date1, TemporalStep date2);

    boolean isDateBased();

}
