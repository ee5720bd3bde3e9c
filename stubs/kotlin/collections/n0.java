// Stand-in for kotlin.collections.MapsKt under the shrinker's name n0, as NotificationSettings calls it: the capacity
// of a hash map for n entries (d), a read-only copy of a map (s), and a map of one pair (l, e; pairs are app.core.KeyValuePair).
package kotlin.collections;

import app.core.KeyValuePair;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class n0 {
    private n0() {
    }

    public static int d(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    public static <K, V> Map<K, V> s(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<K, V>(map));
    }

    public static Map<Object, Object> l(KeyValuePair pair) {
        return Collections.singletonMap(pair.key, pair.value);
    }

    public static Map<Object, Object> e(KeyValuePair pair) {
        return l(pair);
    }
}
