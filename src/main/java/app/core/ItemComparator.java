package app.core;

import java.util.Comparator;

/** Comparator for sort keys. */
public final class ItemComparator implements Comparator {

    private Object handle(int id, Object... args) {
        Integer value;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                SortKey first = (SortKey) args[0];
                SortKey second = (SortKey) args[1];
                long firstKey = (Long) first.dispatch(30045);
                long secondKey = (Long) second.dispatch(198975);
                int c = (Integer) CheckedMath.mathImpl(202718, firstKey, secondKey);
                // Equal keys fall back to comparing a second pair of values.
                if (c == 0) {
                    long firstFallback = (Long) ((Output) first.dispatch(108875)).dispatch(108869);
                    long secondFallback = (Long) ((Output) second.dispatch(123891)).dispatch(153917);
                    c = (Integer) CheckedMath.mathImpl(202718, firstFallback, secondFallback);
                }
                value = c;
                break;
            }
            case 796: {
                Object first = args[0];
                Object second = args[1];
                value = compareKeys((SortKey) first, (SortKey) second);
                break;
            }
            default:
                return null;
        }
        return value;
    }

    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    /**
     * Compare two SortKeys.
     * @param k0 a {@code SortKey} to compare
     * @param k1 another {@code SortKey} to compare
     * @return a value less than 0 if k0 is less than k1, a value greater than 0
     *         if k0 is greater than k1
     */
    public int compareKeys(SortKey<?> k0, SortKey<?> k1) {
        return (Integer) handle(259027, k0, k1);
    }

    @Override
    public int compare(Object o0, Object o1) {
        return (Integer) handle(57106, o0, o1);
    }

}
