/*
 * A temporal accessor that can be changed by field, moved by an amount of a unit, and measured
 * against another step.
 */
package app.core;

public interface TemporalStep extends TemporalAccessor {
    TemporalStep with(TemporalField field, long newValue);

    TemporalStep plus(long amountToAdd, DateUnit unit);

    long until(TemporalStep endExclusive, DateUnit unit);
    
    @Override
    Object invoke(int op1, Object... op2);

}
