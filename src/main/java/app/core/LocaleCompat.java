/*
 * Turns an Android Configuration into an ObjectResolver of its locales, choosing the platform API
 * by SDK version.
 */
package app.core;

import android.content.res.Configuration;
import android.os.Build;

public final class LocaleCompat {
  public static ObjectResolver toLocaleList(Configuration configuration) {
    return (ObjectResolver) dispatch(146407, configuration);
  }

  public static Object dispatch(int operation, Object... args) {
    switch (operation % (0xcf39c92e ^ DispatchKey.value())) {
      case 1: {
        Configuration configuration = (Configuration) args[0];
        // From API 24 the full locale list is read with getLocales(); earlier releases expose only
        // the single locale field.
        return Build.VERSION.SDK_INT >= 24
            ? ObjectResolver.fromLocaleList(configuration.getLocales())
            : ObjectResolver.fromLocale(configuration.locale);
      }
      default:
        return null;
    }
  }
}
