// Stand-in for androidx.collection.ArrayMap: an insertion-ordered map, used as a java.util.Map
// (get, put, remove).
package androidx.collection;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    public ArrayMap() {
    }
}
