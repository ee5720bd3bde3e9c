/*
 * Abstract temporal base that applies a Wrapper or DateAdjuster to itself and subtracts an amount
 * by adding its negation. Codes it does not handle go on to the superclass dispatch.
 */
package app.core;

public abstract class TemporalValue extends AbstractTemporalAccessor implements TemporalStep {
    private Object dispatch2(int n, Object ... arrobject) { int n0 = n % (0xcf39c92e ^ SeedProvider.getIntKey()); switch (n0) {
            case 1: {
                Wrapper wrapper = (Wrapper)arrobject[0];
                return wrapper.wrap(this);
            }
            case 2547: {
                DateAdjuster dateAdjuster = (DateAdjuster)arrobject[0];
                return dateAdjuster.adjustInto(this);
            }
            default: {
                return super.dispatch(n0, arrobject);
            }
            // Only this label falls out of the switch, so only this code reaches the subtraction
            // below.
            case 946: 
        }
        // Example: subtracting 5 units becomes plus(-5). Long.MIN_VALUE becomes plus(MAX_VALUE)
        // and then plus(1), which together add 2^63.
        long l = (Long)arrobject[0];
        DateUnit dateUnit = (DateUnit)arrobject[1];
        // Long.MIN_VALUE cannot be negated, so it is applied in two steps
        return l == Long.MIN_VALUE ? this.plus(Long.MAX_VALUE, dateUnit).plus(1L, dateUnit) : this.plus(-l, dateUnit);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatch2(n, arrobject);
    }
}
