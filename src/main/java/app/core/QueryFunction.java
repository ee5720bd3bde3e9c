/*
 * Turns a Subscription2 of R into a T, with dispatch as a coded entry point.
 */
package app.core;

public interface QueryFunction<R, T> {
  Object dispatch(int code, Object... args);

  T transform(Subscription2<R> transformer);

}
