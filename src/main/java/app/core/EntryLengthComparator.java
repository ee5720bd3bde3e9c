/*
 * Sorts Map.Entry<String, Long> items so longer keys come first. Both compare and compareEntries
 * route through one switch, and the switch reduces each code modulo a value computed from
 * SeedProvider.getIntKey(). One case computes the length difference, and the other calls
 * compareEntries again.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

/**
 * Raw Comparator, so compare accepts any objects, but arguments that are not entries with String
 * keys fail the casts inside the switch.
 */
public final class EntryLengthComparator implements Comparator {
    private Object dispatchCompare(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                final Map.Entry<String, Long> a1 = (Map.Entry<String, Long>) a[0];
                final Map.Entry<String, Long> a2 = (Map.Entry<String, Long>) a[1];
                // Subtracting a1 from a2 reverses the natural order: keys "ab" and "abcd" give 4 -
                // 2 = 2, a positive result, so the longer "abcd" sorts first.
                return a2.getKey().length() - a1.getKey().length();
            case 796:
                return compareEntries((Map.Entry<String, Long>) a[0], (Map.Entry<String, Long>) a[1]);
        }
        return null;
    }

    public Object dispatch(int c, Object... a) {
        return dispatchCompare(c, a);
    }

    // Orders entries by descending key length.
    public int compareEntries(final Map.Entry<String, Long> a1, final Map.Entry<String, Long> a2) {
        return (Integer) dispatchCompare(289059,a1,a2);
    }

    @Override
    public int compare(Object a1, Object a2) {
        return (Integer) dispatchCompare(38336,a1,a2);
    }
}
