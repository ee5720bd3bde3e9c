/*
 * Pairs a lookup from one key to a list of keys with a code-based invoke entry point.
 */
package app.core;

import java.util.List;

public interface KeyLookup {
  List<String> getKeys(String key );

  Object invoke(int code, Object... args);
}
