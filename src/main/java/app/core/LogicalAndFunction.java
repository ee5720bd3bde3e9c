/*
 * Two-argument combiner that casts both inputs to Boolean and hands them to a BooleanOps
 * operation.
 */
package app.core;

public final class LogicalAndFunction implements BiCombiner {
  private Object dispatch(int operation, Object... args) {
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 609: {
        Object a = args[0];
        Object b = args[1];
        // Non-Boolean inputs throw ClassCastException at the cast; the combined result comes from
        // BooleanOps.
        return (Boolean) BooleanOps.dispatch(157735, new Object[]{(Boolean) a, (Boolean) b});
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int operation, Object... args) {
    return dispatch(operation, args);
  }

  @Override
  public final Object apply(Object o, Object o1) {
    return dispatch(338469, o, o1);
  }
}
