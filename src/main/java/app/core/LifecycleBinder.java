/*
 * Holder that receives an ObjectFactory and then creates an AppComponent from itself. One dispatch
 * branch stores the factory after a not-null check and returns the binder for chaining. Another
 * creates the AppComponent only when a factory is stored, and otherwise throws
 * IllegalStateException. The factory must therefore be set before building. The static dispatch
 * and getTarget read the stored field directly.
 */
package app.core;

public final class LifecycleBinder {
  /**
   * Null until a factory is stored; building while it is still null throws.
   */
  public ObjectFactory target;

  public LifecycleBinder() {}

  /**
   * Ignores the marker and runs the no-argument constructor.
   */
  public LifecycleBinder(ConstructorMarker marker) {
    this();
  }

  /**
   * May return null if no factory has been stored yet.
   */
  public static ObjectFactory getTarget(LifecycleBinder binder) {
    return (ObjectFactory) dispatchStatic(22529, binder);
  }

  private Object dispatch(int operation, Object... args) {
    Object retval;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 1: {
        ObjectFactory factory = (ObjectFactory) args[0];
        // Returns this so calls can chain.
        retval = this;
        target = Preconditions6.checkNotNull(factory);
        break;
      }
      case 2: {
        if (target != null) {
          retval = new AppComponent(this, null);
          break;
        }
        // The exception message starts with the canonical name of ObjectFactory, followed by text
        // built from code points shifted with keys from MersenneRandom.
        StringBuilder builder = new StringBuilder().append(ObjectFactory.class.getCanonicalName());
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffef37);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffff98f9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          CodeStrategy strategy = CodeStrategy.forCode(codePoint);
          codes[index] = strategy.shift(strategy.offset(codePoint) - (index * step ^ key));
          index++;
        }
        String message = builder.append(new String(codes, 0, index)).toString();
        throw new IllegalStateException(message);
      }
      default:
        return null;
    }
    return retval;
  }

  public static Object dispatchStatic(int operation, Object... args) {
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 5:
        return ((LifecycleBinder) args[0]).target;
      default:
        return null;
    }
  }

  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }
}
