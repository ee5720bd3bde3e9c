/*
 * Contract for handling integer-coded operations through dispatch, plus a reset.
 */
package app.core;

public interface Dispatcher18 {
  Object dispatch(int op, Object... arguments);

  void reset();
}
