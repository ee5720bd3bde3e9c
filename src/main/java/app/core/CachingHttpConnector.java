/*
 * Opens HttpURLConnection objects for image URIs and turns successful responses into ImageSource2
 * streams, after lazily installing one process-wide HTTP cache. One dispatch branch builds a bare
 * connection with fixed timeouts. The other installs the cache through initCache, gets its
 * connection through another dispatch call, sets a request header from the network policy, rejects
 * status codes of 300 and above, and wraps the body with two header-derived values. The cache is
 * shared through the static sharedCache field guarded by cacheLock, and a per-thread StringBuilder
 * is reused for header text.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A {@link UrlProvider} instance that opens HTTP connections and installs a shared HTTP cache.
 */
public class CachingHttpConnector implements UrlProvider {

  /**
   * Guards the one-time installation of sharedCache, so two threads cannot both install a cache.
   */
  public static final Object cacheLock = new Object();

  /**
   * Each thread gets its own builder, so header text is assembled without sharing between threads;
   * it must be cleared before each use.
   */
  public static final ThreadLocal<StringBuilder> stringBuilderCache =
      new StringBuilderLocal();

  /**
   * Volatile so the unlocked first check in initCache sees a cache published by another thread; it
   * stays null if installation threw IOException.
   */
  public static volatile Object sharedCache;

  public final Context context;

  /**
   * Constructs a new instance.
   *
   * @param context a context whose application context is kept
   */
  public CachingHttpConnector(Context context) {
    // Keeping the application context rather than the given one avoids holding an Activity alive
    // for as long as this connector lives.
    this.context = context.getApplicationContext();
  }

  public static Object initCache(int opcode, Object... a) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 4:
        // Double-checked locking: the outer test skips the lock once a cache exists, and the inner
        // test stops a second install by a thread that waited on the lock.
        if (sharedCache == null) {
          // An IOException during installation is swallowed, leaving sharedCache null so a later
          // call tries again.
          try {
            synchronized (cacheLock) {
              if (sharedCache == null) {
                sharedCache = HttpCacheInstaller.installHttpCache(41295, (Context) a[0]);
              }
            }
          } catch (IOException ignored) {}
        }
        break;
    }
    return null;
  }

  private Object doDispatch(int opcode, Object... a) throws MalformedURLException, UrlProviderException {
    try {
      switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
        case 1: {
          URL url = new URL(((Uri) a[0]).toString());
          HttpURLConnection connection = (HttpURLConnection) url.openConnection();
          // Timeouts are in milliseconds: 15 seconds to connect and 20 seconds to read.
          connection.setConnectTimeout(15_000);
          connection.setReadTimeout(20_000);
          return connection;
        }
        case 948: {
          Uri uri = (Uri) a[0];
          int policy = (Integer) a[1];
          {
            initCache(326602, context);
          }
          HttpURLConnection connection = (HttpURLConnection) dispatch(236503, uri);
          // Lets the installed HTTP cache answer or store this request.
          connection.setUseCaches(true);
          // Policy 0 sets no header, leaving cache behaviour to the connection's defaults.
          if (policy != 0) {
            String headerValue;
            if (NetworkPolicy.isOfflineOnly(policy)) {
              headerValue = FileUtil.decodeText("",
                  ((short) (SeedProvider.getIntKey() ^ 0xffffbc96)),
                  ((short) (SeedProvider.getIntKey() ^ 0xfffffb47)));
            } else {
              StringBuilder builder = stringBuilderCache.get();
              // Clears whatever the previous use on this thread left behind.
              builder.setLength(0);
              if (!NetworkPolicy.shouldReadFromDiskCache(policy)) {
                builder.append(PermissionHelper.decodeScrambled("",
                    ((short) (SecureRandomSource.nextInt2() ^ 32766)),
                    ((short) (SecureRandomSource.nextInt2() ^ 6358))));
              }
              if (!NetworkPolicy.shouldWriteToDiskCache(policy)) {
                // The comma is added only when both directives are present; for example, a policy
                // that neither reads nor writes the disk cache yields two parts joined by one
                // comma.
                if (builder.length() > 0) {
                  builder.append(',');
                }
                builder.append(ByteScanner.decodeChars("",
                    ((short) (SeedTable.getCachedIndex() ^ 6770))));
              }
              headerValue = builder.toString();
            }
            connection.setRequestProperty(
                AppUtils.decryptStringWithKeys("",
                    ((short) (SeedTable.getCachedIndex() ^ 3614)),
                    ((short) (SeedTable.getCachedIndex() ^ 29434))),
                headerValue);
          }
          int responseCode = connection.getResponseCode();
          // Any status of 300 or more, redirects included, disconnects and raises
          // UrlProviderException carrying the policy and the status code.
          if (responseCode >= 300) {
            connection.disconnect();
            throw new UrlProviderException((responseCode + FileUtil.decodeString("",
                ((short) (SeedTable.getCachedIndex() ^ 22386)),
                ((short) (SeedTable.getCachedIndex() ^ 23407))) + connection.getResponseMessage()),
                policy, responseCode);
          }
          // Decode the name of the header read as an integer below.
          short key0 = (short) (MersenneRandom.nextInt() ^ 0xffffba80);
          short key1 = (short) (MersenneRandom.nextInt() ^ 0xffffbf77);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode((index * key1 ^ key0) + codec.toCode(ch));
            index++;
          }
          // Yields -1 when the header is absent or not an integer.
          long intHeader = connection.getHeaderFieldInt(new String(codes, 0, index), -1);
          boolean headerFlag =
              (Boolean)
              Dispatcher5.dispatch(45072,
                  connection.getHeaderField(StringHelper.transformString("",
                  ((short) (SeedProvider.getIntKey() ^ 0xffff89c3)))));
          InputStream inputStream = connection.getInputStream();
          return (new ImageSource2(inputStream, headerFlag, intHeader));
        }
      }
      // Opcodes matching neither case return null.
      return (null);
    } catch (Throwable thrown) {
      // Callers see the original exception type instead of a wrapper.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object dispatch(int opcode, Object... a) throws MalformedURLException, UrlProviderException {
    return doDispatch(opcode, a);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
