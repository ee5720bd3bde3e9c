// Stand-in for androidx.collection.LongSparseArray: values by long key, kept sorted by key.
package androidx.collection;

import java.util.Arrays;

public class LongSparseArray<E> implements Cloneable {
    long[] keys = new long[0];
    Object[] values = new Object[0];

    public LongSparseArray() {
    }

    public void put(long key, E value) {
        int i = Arrays.binarySearch(keys, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        long[] nk = new long[keys.length + 1];
        Object[] nv = new Object[values.length + 1];
        System.arraycopy(keys, 0, nk, 0, i);
        System.arraycopy(values, 0, nv, 0, i);
        nk[i] = key;
        nv[i] = value;
        System.arraycopy(keys, i, nk, i + 1, keys.length - i);
        System.arraycopy(values, i, nv, i + 1, values.length - i);
        keys = nk;
        values = nv;
    }

    @SuppressWarnings("unchecked")
    public E get(long key, E valueIfKeyNotFound) {
        int i = Arrays.binarySearch(keys, key);
        return i < 0 ? valueIfKeyNotFound : (E) values[i];
    }

    @Override
    @SuppressWarnings("unchecked")
    public LongSparseArray<E> clone() {
        try {
            LongSparseArray<E> copy = (LongSparseArray<E>) super.clone();
            copy.keys = keys.clone();
            copy.values = values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
