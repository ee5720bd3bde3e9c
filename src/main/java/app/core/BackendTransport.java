/*
 * Contract for a backend that sends an ItemSet, enriches a StringMapConfig and accepts dispatch
 * calls chosen by selector.
 */
package app.core;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface BackendTransport {
  BackendResponse send(ItemSet itemSet);

  StringMapConfig enrich(StringMapConfig stringMapConfig);
  public Object dispatch(int i, Object... args);
}
