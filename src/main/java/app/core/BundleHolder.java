/*
 * Keeps a Bundle in a public field that call() fills from its first argument when the reduced call
 * code is 1. Every path returns null.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BundleHolder {

  public Bundle arguments;

  private Object dispatchArguments(int callType, @NonNull Object... args) {
    // 呼び出しコードを実行時キーで剰余して分岐する
    switch (callType % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1:
        Bundle arguments = (Bundle) args[0];
        this.arguments = arguments;
      break;
    }
    return null;
  }

  public Object call(int callType, @NonNull Object... args) {
    return dispatchArguments(callType, args);
  }
}
