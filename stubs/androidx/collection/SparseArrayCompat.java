// Stand-in for androidx.collection.SparseArrayCompat: values by int key, kept sorted by key.
package androidx.collection;

import java.util.Arrays;

public class SparseArrayCompat<E> implements Cloneable {
    private int[] keys = new int[0];
    private Object[] values = new Object[0];

    public SparseArrayCompat() {
    }

    public E get(int key) {
        return get(key, null);
    }

    @SuppressWarnings("unchecked")
    public E get(int key, E valueIfKeyNotFound) {
        int i = Arrays.binarySearch(keys, key);
        return i < 0 ? valueIfKeyNotFound : (E) values[i];
    }

    public void put(int key, E value) {
        int i = Arrays.binarySearch(keys, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        int[] nk = new int[keys.length + 1];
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

    public int size() {
        return keys.length;
    }

    public int keyAt(int index) {
        return keys[index];
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        return (E) values[index];
    }

    @Override
    @SuppressWarnings("unchecked")
    public SparseArrayCompat<E> clone() {
        try {
            SparseArrayCompat<E> copy = (SparseArrayCompat<E>) super.clone();
            copy.keys = keys.clone();
            copy.values = values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
