/*
 * Two-argument predicate that compares objects with equals, reached through a code-based dispatch.
 */
package app.core;

public final class EqualityPredicate implements Predicate2<Object, Object> {
  public Object dispatch(int operation, Object... args) {
    Boolean retval;
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      // Calls equals on the second argument with the first as its parameter, so a null second
      // argument throws NullPointerException.
      case 1: {
        Object a = args[0];
        retval = args[1].equals(a);
        break;
      }
      // Re-enters dispatch through testEquals with another code, so the result comes from
      // whichever branch that code reduces to.
      case 609:
        retval = testEquals(args[0], args[1]);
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
  public boolean test(Object o, Object o1) {
    return (Boolean) dispatch(274651, o, o1);
  }

  public Boolean testEquals(Object a, Object b) {
    return (Boolean) dispatch(217733, a, b);
  }
}
