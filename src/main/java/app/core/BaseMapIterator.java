/*
 * Walks linked MapEntry nodes from a start node toward an end node, and subclasses supply the two
 * step functions backwardNode and leftChild. The Iterator methods, currentEntry and setCallback
 * each send a fixed code to dispatch. dispatch picks a case by the code's remainder against a
 * modulus built at run time from SeedProvider. Every case shares the cursor fields next and end,
 * and the removal case keeps them consistent when an entry leaves the structure.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public abstract class BaseMapIterator<K, V> implements Iterator, CallbackDispatcher<K, V> {
    public MapEntry<K, V> end;
    public MapEntry<K, V> next;

    public BaseMapIterator(MapEntry<K, V> mapEntry, MapEntry<K, V> mapEntry2) {
        this.end = mapEntry2;
        this.next = mapEntry;
    }

    private MapEntry<K, V> nextNode() {
        return (MapEntry) dispatch(229000, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... args) {
        // The modulus is recomputed on every call, so which case runs depends on the SeedProvider
        // key at that moment.
        int modulus = (0xcf39c92e ^ SeedProvider.getIntKey());

        switch (i % modulus) {
            case 1783:
                return next != null ? true : false;
            case 2208:
                return currentEntry();
            // Keeps the node held before advancing, so the caller gets the current element while
            // next already points past it.
            case 3:
                MapEntry<K, V> mapEntry = next;
                next = nextNode();
                return mapEntry;
            // Yields null when next has reached end or when no end is set; otherwise it returns
            // whatever backwardNode derives from next.
            case 6:
                MapEntry<K, V> mapEntry2 = null;
                MapEntry<K, V> mapEntry3 = this.next;
                if (!(mapEntry3 == this.end || this.end == null)) {
                    mapEntry2 = backwardNode(mapEntry3);
                }
                return mapEntry2;
            case 335:
                MapEntry<K, V> e = (MapEntry<K, V>) args[0];
                // The removed entry may be the last remaining one
                if (end == e && e == next) {
                    next = end = null;
                }
                // For a non-null e that was both next and end, both are now null, so this check
                // and the next one see null and skip. Otherwise end is moved by leftChild and next
                // is advanced, each independently.
                if (end == e) {
                    end = leftChild(end);
                }
                if (next == e) {
                    next = nextNode();
                }
                return null;
            default:
                return null;
        }
    }

    public abstract MapEntry<K, V> backwardNode(MapEntry<K, V> mapEntry);

    public abstract MapEntry<K, V> leftChild(MapEntry<K, V> mapEntry);

    @Override
    public boolean hasNext() {
        // The cast unboxes the result, so a code landing on the default case would throw a
        // NullPointerException.
        return (boolean) dispatch(31815, new Object[0]);
    }

    @Override
    public Object next() {
        return dispatch(223694, new Object[0]);
    }

    public Map.Entry<K, V> currentEntry() {
        return (Map.Entry) dispatch(251521, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void setCallback(MapEntry<K, V> mapEntry) {
        dispatch(165511, mapEntry);
    }
}
