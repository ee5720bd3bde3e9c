package app.core;

import android.os.Handler;
import android.os.Looper;

/** Creates a {@link Handler} bound to the current {@link Looper}, or the main one if there is none. */
public class HandlerFactory5 {
  public static Object createHandler(int i, Object... objArr) {
    switch (i % (0xcf39c92e ^ ResourceUtil.fromColor())) {
      case 1:
        if (Looper.myLooper() == null) {
          return new Handler(Looper.getMainLooper());
        }
        return new Handler();
      default:
        return null;
    }
  }
}
