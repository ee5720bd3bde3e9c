/*
 * Name/value pair compared by content. Two pairs are equal when their names match and their values
 * are both null or equal. The hash combines the same two parts, so equal pairs hash alike.
 */
package app.core;

/** Pair of a name and a long value; booleans are stored as {@code 1L}/{@code 0L}. */
public class StringLongPair {
  public String name;
  public Long value;

  public StringLongPair(String str, long j) {
    this.name = str;
    this.value = Long.valueOf(j);
  }

  public StringLongPair(String str, boolean z) {
    this(str, z ? 1L : 0L);
  }

  private Object handleEquality(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 973:
        Object obj = objArr[0];
        if (this != obj) {
          if (!(obj instanceof StringLongPair)) {
            return false;
          }
          StringLongPair other = (StringLongPair) obj;
          // The name is dereferenced in both equality and hashing, so it is expected to be
          // non-null.
          if (!this.name.equals(other.name)) {
            return false;
          }
          Long l = this.value;
          Long l2 = other.value;
          if (l != null) {
            return l.equals(l2);
          }
          if (l2 != null) {
            return false;
          }
        }
        return true;
      case 1793:
        // For name "a" (hash 97) and value 1 (hash 1), the result is 97 * 31 + 1 = 3008; a null
        // value adds 0.
        int hashCode = this.name.hashCode() * 31;
        Long l3 = this.value;
        return hashCode + (l3 != null ? l3.hashCode() : 0);
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return handleEquality(i, objArr);
  }

  @Override
  public boolean equals(Object obj) {
    return ((Boolean) handleEquality(316309, obj)).booleanValue();
  }

  @Override
  public int hashCode() {
    return ((Integer) handleEquality(28071)).intValue();
  }
}
