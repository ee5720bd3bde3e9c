// Stand-in for androidx.collection.ArrayMap under its real name, where callers use it as a
// java.util.Map: an insertion-ordered map.
package androidx.collection;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    public ArrayMap() {
    }
}
