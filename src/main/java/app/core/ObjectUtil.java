/*
 * Groups small object helpers behind one static dispatch that picks a branch from the opcode
 * reduced modulo a key-derived value: int or long three-way comparison, null-aware equality, the
 * shared predicate, a non-null check and a positive-int check. The public methods are typed
 * wrappers that cast its result.
 */
package app.core;

/**
 * Static utility methods pertaining to {@code Object} instances.
 */
public final class ObjectUtil {

  /**
   * The shared predicate returned by {@link #identityFunction()}.
   */
  public static final Predicate2<Object, Object> IDENTITY = new EqualityPredicate();

  public static <T> T requireNonNull(T object, String message) {
    return (T) dispatch(244016, object, message);
  }

  /**
   * Returns the shared {@link #IDENTITY} predicate.
   *
   * @return the shared predicate
   */
  @SuppressWarnings("unchecked")
  public static <T> Predicate2<T, T> identityFunction() {
    return (Predicate2<T, T>) dispatch(202721);
  }

  public static Object dispatch(int opcode, Object... a) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2: {
        int first = (Integer) a[0];
        int second = (Integer) a[1];
        // Compares without subtraction, so Integer.MIN_VALUE against 1 gives -1 instead of an
        // overflowed sign; equal values give 0.
        return ((first < second) ? (-1)
            : ((first > second) ? (1) : (0)));
      }
      case 3: {
        long first = (Long) a[0];
        long second = (Long) a[1];
        return ((first < second) ? (-1)
            : ((first > second) ? (1) : (0)));
      }
      case 4:
        // True when both are the same reference, including both null, or when a non-null first
        // argument equals the second.
        return ((a[0] == a[1]) || ((a[0] != null) && a[0].equals(a[1])));
      case 5:
        return (IDENTITY);
      case 6:
        if ((a[0] == null)) {
          throw new NullPointerException((java.lang.String) a[1]);
        }
        return (a[0]);
      case 7: {
        int value = (Integer) a[0];
        String message = (String) a[1];
        // Zero and negatives are rejected; for example, value 0 with message m throws with m, the
        // decoded text and 0 appended.
        if (value > 0) {
          return value;
        }
        StringBuilder builder = new StringBuilder().append(message);
        short key1 = (short) (HashUtils.getKey() ^ 0x2452);
        short key2 = (short) (HashUtils.getKey() ^ 0x765d);
        // Decode the text placed between the message and the rejected value.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.of(ch);
          codes[index] = codec.fromCode(key1 + index + codec.toCode(ch) + key2);
          index++;
        }
        String text = builder.append(new String(codes, 0, index)).append(value).toString();
        throw new IllegalArgumentException(text);
      }
    }
    return (null);
  }
}
