/*
 * Returns the process-wide HttpResponseCache. A new one is installed only when none exists yet,
 * using a directory and size that Dispatcher5 derives from the given Context.
 */
package app.core;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

public class HttpCacheInstaller {
  public static Object installHttpCache(int op, Object... args) throws IOException {
    switch(op%(0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        // The directory is resolved on every call, even though it is used only when installing.
        File cacheDir = (File)Dispatcher5.dispatch(153921, ((Context)(args[0])));
        HttpResponseCache httpCache = HttpResponseCache.getInstalled();
        if(httpCache == null) {
          long httpCacheSize = ((Long)Dispatcher5.dispatch(206472, cacheDir)).longValue();
          httpCache = HttpResponseCache.install(cacheDir, httpCacheSize);
        }
        return httpCache;
      }
      default: 
        return null;
    }
  }
}
