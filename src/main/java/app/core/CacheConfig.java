/*
 * Declares a config value whose shared default is built by a builder from dispatchStatic. The
 * builder is fed 10485760 (10 MiB), 200, 10000, 604800000 (7 days in ms) and 81920 (80 KiB) and
 * then built.
 */
package app.core;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheConfig  {

  public static final CacheConfig DEFAULT_CONFIG = (CacheConfig) ((ValueBuilder2) ((ValueBuilder2) ((ValueBuilder2)
          ((ValueBuilder2) ((ValueBuilder2) ((ValueBuilder2) dispatchStatic(48810))
          .invoke(6, 10 * 1024 * 1024L))
          .invoke(138902, 200))
          .invoke(266536, 10 * 1000))
          .invoke(225243, 7 * 24 * 60 * 60 * 1000L))
          .invoke(356635, 80 * 1024))
          .invoke(112621);

  public static Object dispatchStatic(int code, Object... args) {
    // Only remainder 8 produces a new builder; other codes return null.
    switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 8:
        return new EntityBuilder();
      default:
        return null;
    }
  }

  public abstract Object invoke(int code, Object... args);
}
