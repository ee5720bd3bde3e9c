/*
 * Key/value pair for a linked map structure, with a final key and value fixed at construction and
 * public next and previous links. Equality, hashing, accessors and the string form are all routed
 * through one dispatcher.
 */
package app.core;

import java.util.Map;

/**
 * Map entry with links to the next and previous entries.
 *
 * @param <K> key type.
 * @param <V> value type.
 */
public class MapEntry<K, V>
    implements Map.Entry<K, V> {
  public final K key;
  public final V value;
  /**
   * Both links start null; nothing in this class sets or reads them.
   */
  public MapEntry<K, V> next, previous;

  public MapEntry(K key, V value) {
    this.key = key;
    this.value = value;
  }

  private Object handleEntry(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 973:
        Object obj = objArr[0];
        if (obj != this) {
          if (!(obj instanceof MapEntry)) {
            return false;
          }
          MapEntry other = (MapEntry) obj;
          // Entries are equal when their keys and their values are equal by equals. Both key and
          // value are dereferenced here and in the hash, so they are expected to be non-null.
          if (!this.key.equals(other.key) || !this.value.equals(other.value)) {
            return false;
          }
        }
        return true;
      case 1395:
        return this.key;
      case 1713:
        return this.value;
      case 1793:
        // For a key hash of 5 and a value hash of 3, this gives 5 XOR 3 = 6. Any entry whose key
        // and value hashes are equal hashes to 0.
        return this.key.hashCode() ^ this.value.hashCode();
      case 2982:
        throw new UnsupportedOperationException(ReflectionHelper.decodeString("", (short) (SeededRandom.nextSecureInt() ^ 0x1c5d)));
      case 3138:
        StringBuilder builder = new StringBuilder().append(this.key);
        short nextSecureInt = (short) (SlotTable.mainClassHash() ^ 0x1a9c);
        short mainClassHash = (short) (SlotTable.mainClassHash() ^ 0x77eb);
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int index = 0;
        while (charStream.hasMore()) {
          int code = charStream.next();
          CodeStrategy strategy = CodeStrategy.forCode(code);
          iArr[index] = strategy.shift(strategy.offset(code) - (nextSecureInt + index) - mainClassHash);
          index++;
        }
        // The result is the key, then the text built in the loop above, then the value.
        return builder.append(new String(iArr, 0, index)).append(this.value).toString();
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return handleEntry(i, objArr);
  }

  @Override
  public boolean equals(Object obj) {
    return ((Boolean) handleEntry(323817, obj)).booleanValue();
  }

  @Override
  public K getKey() {
    return (K) handleEntry(5149);
  }

  @Override
  public V getValue() {
    return (V) handleEntry(283263);
  }

  @Override
  public int hashCode() {
    return ((Integer) handleEntry(309621)).intValue();
  }

  @Override
  public V setValue(V obj) {
    return (V) handleEntry(220714, obj);
  }

  @Override
  public String toString() {
    return (String) handleEntry(6892);
  }
}
