package app.core;

/**
 * Receives either a single value or an error.
 */
public interface Observer2<T> {

  /**
   * A single untyped command entry, so callers must cast the result.
   */
  default Object dispatch20(int opIndex, Object... args) { return null; }

  void onSubscribe(Disposable d);

  void onError(Throwable e);

  void onSuccess(T t);
}
