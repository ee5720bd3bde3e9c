/*
 * Callback with separate success and failure methods for a Subscription2 call. Its default invoke
 * forwards to dispatch, which returns null unless an implementation overrides it.
 */
package app.core;

public interface ResultCallback3<T> {
  public void onResponse(Subscription2<T> call, Validated<T> response);

  public void onFailure(Subscription2<T> call, Throwable t);

  default Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  default Object dispatch(int opcode, Object... args) {
    return null;
  }
}
