// Stand-in for androidx.collection.SimpleArrayMap: a map kept in two parallel arrays, reachable by
// index.
package androidx.collection;

import java.util.ArrayList;
import java.util.Objects;

public class SimpleArrayMap<K, V> {
    final ArrayList<K> keys;
    final ArrayList<V> values;

    public SimpleArrayMap() {
        this(0);
    }

    public SimpleArrayMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    int indexOf(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) return i;
        }
        return -1;
    }

    public V get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : values.get(i);
    }

    public V put(K key, V value) {
        int i = indexOf(key);
        if (i >= 0) return values.set(i, value);
        keys.add(key);
        values.add(value);
        return null;
    }

    public int size() {
        return keys.size();
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public V removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SimpleArrayMap)) return false;
        SimpleArrayMap<?, ?> o = (SimpleArrayMap<?, ?>) other;
        if (o.size() != size()) return false;
        for (int i = 0; i < size(); i++) {
            int j = o.indexOf(keys.get(i));
            if (j < 0 || !Objects.equals(values.get(i), o.values.get(j))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int i = 0; i < size(); i++) h += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
        return h;
    }
}
