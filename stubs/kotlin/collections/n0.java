// Stand-in for kotlin.collections.MapsKt under the shrinker's name n0, as NotificationSettings calls it: a map of
// one pair (l, e; mapOf), whose pairs are app.core.KeyValuePair, which the real mapOf does not take.
package kotlin.collections;

import app.core.KeyValuePair;
import java.util.Collections;
import java.util.Map;

public final class n0 {
    private n0() {
    }

    public static Map<Object, Object> l(KeyValuePair pair) {
        return Collections.singletonMap(pair.key, pair.value);
    }

    public static Map<Object, Object> e(KeyValuePair pair) {
        return l(pair);
    }
}
