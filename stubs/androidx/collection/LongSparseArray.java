// Stand-in for androidx.collection.LongSparseArray under its real name (members under the
// shrinker's names, see d).
package androidx.collection;

public class LongSparseArray<E> extends d<E> {
    public LongSparseArray() {
    }

    @Override
    public LongSparseArray<E> clone() {
        return (LongSparseArray<E>) super.clone();
    }
}
