/*
 * Contract for a component that reports the initializer classes it depends on and builds its value
 * from an Android Context.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer<T> {
  Object invoke(int operation, Object... args);

  List<Class<? extends ComponentInitializer<?>>> getDependencyClasses();

  T create(Context context);
}
