/*
 * Supplier whose get returns a Dispatchable through a chain of operation codes. The instance
 * dispatch either re-enters itself or calls the static getInstance. getInstance's branches either
 * fetch a shared SingletonProvider from SharedInstances, or fetch a Dispatchable from
 * ModuleBindings and check that it is not null.
 */
package app.core;

public final class SingletonProvider implements TypedCallback {
  public Object dispatch(int operation, Object... args) {
    Dispatchable retval;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 1:
        retval = (Dispatchable) getInstance(232752);
        break;
      case 1086:
        // Re-enters through invoke with another code, so the value comes from whichever branch
        // that code reduces to.
        retval = (Dispatchable) invoke(101359);
        break;
      default:
        return null;
    }
    return retval;
  }

  public static Object getInstance(int operation, Object... args) {
    Object retval;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 3:
        retval = (SingletonProvider) SharedInstances.dispatch(105114);
        break;
      case 4: {
        // The Dispatchable from ModuleBindings goes through a not-null check, whose message is
        // built from code points shifted by a key from SeedTable.
        Dispatchable instance = (Dispatchable) ModuleBindings.dispatch(56312);
        short key = (short) (SeedTable.getCachedIndex() ^ 0x6cac);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CodeStrategy strategy = CodeStrategy.forCode(codePoint);
          codes[index] = strategy.shift(strategy.offset(codePoint) - (key + key + index));
          index++;
        }
        retval = (Dispatchable) Preconditions7.checkNotNullWithMessage(instance, new String(codes, 0, index));
        break;
      }
      default:
        return null;
    }
    return retval;
  }

  @Override
  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }

  @Override
  public Object get() {
    return dispatch(237588);
  }
}
