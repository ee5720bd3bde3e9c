package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  Object invoke(int code, Object... args);

  /**
   * @param listener the listener to run
   * @param executor the executor to run the listener in
   */
  void addListener(Runnable listener, Executor executor);
}
