package app.core;

import java.util.Comparator;

/** Orders Comparable items by their natural order. */
public final class NaturalComparator implements Comparator<Object> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
