/*
 * Orders ChronoDateBase values by a long time read from each value's date. Ties are broken by a
 * second long read from an Output that each value supplies. compare and compareItems both route
 * through one handler whose ids are reduced modulo a value from SeedProvider.getIntKey(). The
 * Object-typed case casts its arguments and then calls compareItems.
 */
package app.core;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {

    private Object compareValues(int method, Object... args) {
        Integer result;
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                ChronoDateBase chronoDate1 = (ChronoDateBase) args[0];
                ChronoDateBase chronoDate2 = (ChronoDateBase) args[1];
                long time1 = (Long) chronoDate1.getDate().dispatch(93864);
                long time2 = (Long) chronoDate2.getDate().dispatch(97618);
                // CheckedMath.mathImpl compares the two times, and its result stands unless it is
                // 0. For example, equal times of 5 and 5 give 0, so the identifiers read next
                // decide the order.
                int comparison = (Integer) CheckedMath.mathImpl(202718, time1, time2);
                if (comparison == 0) {
                    // The tie-breaker is used only when the times compare equal. Each value's
                    // Output supplies a long.
                    long id1 = (Long) ((Output) chronoDate1.dispatch(33798)).dispatch(292815);
                    long id2 = (Long) ((Output) chronoDate2.dispatch(22536)).dispatch(251521);
                    comparison = (Integer) CheckedMath.mathImpl(202718, id1, id2);
                }
                result = comparison;
                break;
            }
            case 796: {
                Object obj1 = args[0];
                Object obj2 = args[1];
                // Arguments that are not ChronoDateBase instances throw ClassCastException here.
                result = compareItems((ChronoDateBase) obj1, (ChronoDateBase) obj2);
                break;
            }
            default:
                // Both public methods unbox this result, so the ids they pass must reach a case.
                return null;
        }
        return result;
    }

    public Object dispatch(int method, Object... args) {
        return compareValues(method, args);
    }

    public int compareItems(ChronoDateBase<?> chronoDate1, ChronoDateBase<?> chronoDate2) {
        return (Integer) compareValues(206471, chronoDate1, chronoDate2);
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return (Integer) compareValues(139694, obj1, obj2);
    }

}
