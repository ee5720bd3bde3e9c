package app.core;

/**
 * Static null checks, all routed through {@link #dispatchCheck}.
 */
public final class Preconditions7 {

  /**
   * Dereferences the given reference, so a null reference throws a
   * {@link NullPointerException}.
   *
   * @param reference
   *          an object reference
   * @return the reference that was validated
   */
  public static <T> T checkNotNull(T reference) {
    return (T) dispatchCheck(52558, reference);
  }

  /**
   * Ensures that an object reference is not null.
   *
   * @param reference
   *          an object reference
   * @param errorMessage
   *          the exception message to use if the check fails
   * @return the non-null reference that was validated
   * @throws NullPointerException
   *           if {@code reference} is null
   */
  public static <T> T checkNotNullWithMessage(T reference, String errorMessage) {
    return (T) dispatchCheck(367895, reference, errorMessage);
  }

  /**
   * Requires the given value to be non-null.
   *
   * @param value
   *          The value to inspect.
   * @param clazz
   *          The type whose canonical name starts the exception message.
   * @throws IllegalStateException
   *           if {@code value} is null
   */
  public static <T> void checkNotNullOfType(T value, Class<T> clazz) {
    dispatchCheck(45049, value, clazz);
  }

  public static Object dispatchCheck(int op, Object... args) {
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2: {
        Object reference = args[0];
        reference.getClass();
        return reference;
      }
      case 3: {
        Object reference = args[0];
        String errorMessage = (String) args[1];
        if (reference == null) {
          throw new NullPointerException(errorMessage);
        }
        return reference;
      }
      case 1: {
        Object value = args[0];
        Class clazz = (Class) args[1];
        if (value == null) {
          StringBuilder builder = new StringBuilder().append(clazz.getCanonicalName());
          short key = (short) (SeedProvider.getIntKey() ^ 0xffff9eea);
          // decode the message suffix
          int[] codePoints = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int index = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + index));
            index++;
          }
          throw new IllegalStateException(builder.append(new String(codePoints, 0, index)).toString());
        }
        return null;
      }
      default:
        return null;
    }
  }
}
