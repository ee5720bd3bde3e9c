/*
 * Function that maps a Pair2 to a List by passing it, with the held CalendarFragment, to a static
 * CalendarFragment operation.
 */
package app.core;

import java.util.List;

public final class ResultMapper implements Function {
  public final CalendarFragment source;

  public ResultMapper(CalendarFragment calendarFragment) {
    this.source = calendarFragment;
  }

  public Object dispatch(int operation, Object... args) {
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 608: {
        Object value = args[0];
        // The input must be a Pair2 or the cast throws ClassCastException; the operation's result
        // is cast to List.
        return (List) CalendarFragment.dispatchStatic(3951, source, (Pair2) value);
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
  public final Object apply(Object o) {
    return dispatch(4362, o);
  }
}
