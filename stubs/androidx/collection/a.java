// Stand-in for androidx.collection.ArrayMap under the shrinker's name a: a SimpleArrayMap.
package androidx.collection;

public class a<K, V> extends g<K, V> {
    public a() {
    }
}
