/*
 * Keyed view over a ProviderMap that also keeps a HashMap from each key to its MapEntry, so entry
 * lookups and membership checks are hash lookups. Writes and removals keep this side map in step
 * with the parent structure, and codes it does not handle go to the parent's invoke.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class HashMapCache<K, V> extends ProviderMap<K, V> {
    public HashMap<K, MapEntry<K, V>> cache = new HashMap<>();

    public boolean containsEntry(K k) {
        return (Boolean)this.dispatch(97614, k);
    }

    @Override
    public V putValue(K k, V v) {
        return (V)this.dispatch(367899, k, v);
    }

    @Override
    public MapEntry<K, V> findEntry(K k) {
        return (MapEntry)this.dispatch(116376, k);
    }

    public Map.Entry<K, V> entryFor(K k) {
        return (Map.Entry)this.dispatch(341625, k);
    }

    @Override
    public V removeValue(K k) {
        return (V)this.dispatch(8, k);
    }

    private Object dispatch(int _fileIndex, Object... args) {
        int index = _fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object result;
        switch (index) {
          case 2:
            result = this.cache.get(args[0]);
            break;
          case 7: {
            Object key = args[0];
            Object value = args[1];
            // Put-if-absent: an existing key keeps its entry and its old value is returned, while
            // only a new key gets an entry from newEntry, with null returned.
            MapEntry<K, V> entry = this.findEntry((K)key);
            if (entry != null) {
              result = entry.value;
              break;
            }
            this.cache.put((K)key, this.newEntry((K)key, (V)value));
            result = null;
            break;
          }
          case 8: {
            Object key = args[0];
            result = super.removeValue((K)key);
            // The side map is pruned after the parent removal, so the key is still present in
            // cache while super.removeValue runs.
            this.cache.remove(key);
            break;
          }
          case 10:
            result = this.cache.containsKey(args[0]);
            break;
          case 11: {
            Object key = args[0];
            // Returns the previous link of the key's entry, or null when the key has no entry.
            result = this.containsEntry((K)key) ? this.cache.get(key).previous : null;
            break;
          }
          default:
            return super.invoke(index, args);
        }

        return result;
      }

      @Override
      public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
      }
}
