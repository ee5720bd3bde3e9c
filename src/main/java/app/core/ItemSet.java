/*
 * AutoValue value type that exposes an Iterable of StringMapConfig; case 4 of invokeStatic returns
 * a fresh ItemSetBuilder.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ItemSet {

  public static Object invokeStatic(int code, Object... args) {
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4:
        return new ItemSetBuilder();
      default:
        return null;
    }
  }

  public abstract Object invoke(int code, Object... args);

  public abstract Iterable<StringMapConfig> items();

}
