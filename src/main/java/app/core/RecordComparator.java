/*
 * Orders TimedEntry records by a long time value, and where the times are equal, by an int key.
 * Both values are compared through CheckedMath.mathImpl, and compare(), invoke() and dispatch()
 * all route by operation code.
 */
package app.core;

import java.util.Comparator;

public final class RecordComparator implements Comparator {

    private Object dispatch(int op, Object... args) {
        Integer result;
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 0x1: {
                TimedEntry rec1 = (TimedEntry) args[0], rec2 = (TimedEntry) args[1];
                // Each record is asked with a different operation code, so the two calls need not
                // reach the same getter.
                long time1 = (Long) rec1.invoke(153924);
                long time2 = (Long) rec2.invoke(33796);
                int order = (Integer) CheckedMath.mathImpl(202718, time1, time2);
                // Equal times fall back to the integer keys, which are widened to long so the same
                // CheckedMath comparison applies.
                if (order == 0) {
                    long key1 = ((Integer) rec1.invoke(142655)).intValue();
                    long key2 = ((Integer) rec2.invoke(225243)).intValue();
                    order = (Integer) CheckedMath.mathImpl(202718, key1, key2);
                }
                result = order;
                break;
            }
            case 0x31c: {
                // This case sends the two records back through invoke with another code, so its
                // result depends on which case that code reaches.
                result = ((Integer) invoke(198963, (TimedEntry) args[0], (TimedEntry) args[1])).intValue();
                break;
            }
            default:
                return null;
        }
        // null means the code matched no case. compare() unboxes the result and would throw on
        // that null.
        return result;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return (Integer) dispatch(312378, obj1, obj2);
    }
}
