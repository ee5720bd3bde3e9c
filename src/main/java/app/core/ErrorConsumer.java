/*
 * Handles a Throwable passed to accept() by routing it through dispatch with a fixed code. Case 1
 * forwards the error to RxHooks.dispatch with its own code.
 */
package app.core;

import androidx.annotation.NonNull;

/**
 * エラーハンドラ
 */
public final class ErrorConsumer implements Consumer2 {

  public Object dispatch(int callType, @NonNull Object... args) {
    // 呼び出しコードを実行時キーで剰余して分岐する
    switch (callType % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        Throwable value = (Throwable) args[0];
        // 共通エラー処理
        RxHooks.dispatch(172700, value);
      }
      break;
      // This re-enters call() with a new code, which is reduced again, so the case it reaches
      // depends on the same divisor.
      case 522:
        call(7509, (Throwable) args[0]);
      break;
      default:
        return null;
    }
    return null;
  }

  @Override
  public Object call(int callType, @NonNull Object... args) {
    return dispatch(callType, args);
  }

  @Override
  public void accept(Object value) {
    dispatch(267056, value);
  }

}
