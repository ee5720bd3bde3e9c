/*
 * Declares a one-argument function plus a coded dispatch entry point.
 */
package app.core;

public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {

  Object dispatch(int code, Object... arguments);

  TResult apply(TInput input);

}
