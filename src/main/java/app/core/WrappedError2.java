/*
 * Serializable wrapper around a Throwable with value semantics. Equality accepts any WrappedError2
 * and compares the two causes through ObjectChecks. The hash is the cause's hashCode, and the text
 * form places the cause between text pieces from ReflectionHelper and ByteScanner.
 */
package app.core;

import java.io.Serializable;

public final class WrappedError2 implements Serializable {
  /**
   * Must be non-null for hashCode, which calls the cause's hashCode directly.
   */
  public final Throwable cause;

  public WrappedError2(Throwable cause) {
    this.cause = cause;
  }

  private Object dispatch(int operation, Object... args) {
    Object retval;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 973: {
        Object other = args[0];
        boolean equal;
        if (other instanceof WrappedError2) {
          WrappedError2 error = (WrappedError2) other;
          // The causes are compared by an ObjectChecks operation instead of a direct equals call.
          equal = (Boolean) ObjectChecks.dispatch(206474, cause, error.cause);
        } else {
          equal = false;
        }
        retval = equal;
        break;
      }
      case 1793:
        retval = cause.hashCode();
        break;
      case 3138:
        retval = ReflectionHelper.decodeStringWithKey("", (short) (SeedTable.getCachedIndex() ^ 0x5296)) + cause
            + ByteScanner.decodeName("", (short) (SeedGenerator.nextInt() ^ 0x775b), (short) (SeedGenerator.nextInt() ^ 0x360b));
        break;
      default:
        return null;
    }
    return retval;
  }

  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(132363, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(365931);
  }

  @Override
  public String toString() {
    return (String) dispatch(292196);
  }
}
