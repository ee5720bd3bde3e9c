/*
 * Consumer that hands each accepted value, cast to EmptyResult2, to a static BooleanConverter
 * operation together with the held BooleanConverter.
 */
package app.core;

public final class ConsumerAdapter4 implements Consumer2 {
  public final BooleanConverter sink;

  public ConsumerAdapter4(BooleanConverter booleanConverter) {
    this.sink = booleanConverter;
  }

  public Object dispatch(int operation, Object... args) {
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      // The cast throws ClassCastException if the value is not an EmptyResult2, and this branch
      // returns null.
      case 522: {
        Object value = args[0];
        BooleanConverter.dispatchStatic(274113, sink, (EmptyResult2) value);
        return null;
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
  public final void accept(Object o) {
    dispatch(225762, o);
  }
}
