// Stand-in for androidx.collection.LruCache: keeps at most maxSize entries, dropping
// the least recently used.
package androidx.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    private final LinkedHashMap<K, V> map;

    public LruCache(final int maxSize) {
        if (maxSize <= 0) throw new IllegalArgumentException("maxSize <= 0");
        map = new LinkedHashMap<K, V>(0, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public final synchronized V get(K key) {
        if (key == null) throw new NullPointerException("key == null");
        return map.get(key);
    }

    public final synchronized V put(K key, V value) {
        if (key == null || value == null) throw new NullPointerException("key == null || value == null");
        return map.put(key, value);
    }
}
