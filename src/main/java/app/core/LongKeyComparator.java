/*
 * Orders chrono-date objects by a long that each one returns from its dispatch call. compare goes
 * through handle. Its untyped case casts both objects and sends them back through dispatch to the
 * typed case. The typed case fetches the two longs and hands them to CheckedMath.mathImpl for the
 * int result.
 */
package app.core;

import java.util.Comparator;

public final class LongKeyComparator implements Comparator {

    private Object handle(int code, Object... args) {
        Object ret;
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 1:
                AbstractChronoDate cd1 = (AbstractChronoDate) args[0];
                AbstractChronoDate cd2 = (AbstractChronoDate) args[1];
                long ts1 = ((Long) cd1.dispatch(236516)).longValue();
                long ts2 = ((Long) cd2.dispatch(225254)).longValue();
                // An argument that is not an AbstractChronoDate fails earlier, with
                // ClassCastException at the casts.
                ret = ((Integer)CheckedMath.mathImpl(202718, ts1, ts2)).intValue();
                break;
            case 796:
                Object o1 = args[0];
                Object o2 = args[1];
                ret = ((Integer)dispatch(161423, (AbstractChronoDate)o1, (AbstractChronoDate)o2)).intValue();
                break;
            default:
                return null;
        }
        return ret;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Unboxing throws NullPointerException if the reduced code falls to the default case,
        // which returns null.
        return (Integer)handle(301116, lhs, rhs);
    }
}
