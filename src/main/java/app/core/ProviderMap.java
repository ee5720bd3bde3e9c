package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// The map the saved-state registry keeps its providers in (SafeIterableMap): entries in the order
// they were put, linked through MapEntry; an entry removed while iterators are open is handed to
// them, so iterating and removing at once is safe.
public class ProviderMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public MapEntry<K, V> start;
    public MapEntry<K, V> end;
    public final WeakHashMap<CallbackDispatcher<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size;

    public MapEntry<K, V> findEntry(K key) {
        MapEntry<K, V> current = start;
        while (current != null && !current.key.equals(key)) {
            current = current.next;
        }
        return current;
    }

    public V putValue(K key, V value) {
        MapEntry<K, V> entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        newEntry(key, value);
        return null;
    }

    public V putIfAbsent(K key, V value) {
        return putValue(key, value);
    }

    public MapEntry<K, V> newEntry(K key, V value) {
        MapEntry<K, V> entry = new MapEntry<>(key, value);
        size++;
        if (end == null) {
            start = entry;
        } else {
            end.next = entry;
            entry.previous = end;
        }
        end = entry;
        return entry;
    }

    public V removeValue(K key) {
        MapEntry<K, V> removed = findEntry(key);
        if (removed == null) {
            return null;
        }
        size--;
        for (CallbackDispatcher<K, V> iterator : iterators.keySet()) {
            iterator.setCallback(removed);
        }
        if (removed.previous != null) {
            removed.previous.next = removed.next;
        } else {
            start = removed.next;
        }
        if (removed.next != null) {
            removed.next.previous = removed.previous;
        } else {
            end = removed.previous;
        }
        removed.next = null;
        removed.previous = null;
        return removed.value;
    }

    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<K, V>> entryIterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(start, end);
        iterators.put(iterator, false);
        return (Iterator<Map.Entry<K, V>>) iterator;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entryIterator();
    }

    // Codes a subclass does not handle find nothing.
    public Object invoke(int code, Object... args) {
        return null;
    }

    static final class AscendingIterator<K, V> extends BaseMapIterator<K, V> {
        AscendingIterator(MapEntry<K, V> start, MapEntry<K, V> end) {
            super(start, end);
        }

        @Override
        public MapEntry<K, V> backwardNode(MapEntry<K, V> entry) {
            return entry.next;
        }

        @Override
        public MapEntry<K, V> leftChild(MapEntry<K, V> entry) {
            return entry.previous;
        }
    }
}
