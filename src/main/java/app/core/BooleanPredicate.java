/*
 * Implements a one-argument boolean test: the argument is unboxed as a Boolean and passed to a
 * static PasscodeActivity2 routine, whose Boolean result is returned.
 */
package app.core;

public final class BooleanPredicate implements Filter2 {
  @Override
  public final boolean test(Object t) {
    return (Boolean)dispatch2(351207, t);
  }

  private Object dispatch2(int op, Object... args) {
    // The case is chosen by the remainder of op divided by a value from SeedProvider's key; any
    // other remainder returns null, so test's unboxing would then fail.
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 2085: {
        return ((Boolean)PasscodeActivity2.dispatchStatic(41301, ((Boolean)(args[0])).booleanValue()));
      }
      default: 
        return null;
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatch2(op, args);
  }
}
