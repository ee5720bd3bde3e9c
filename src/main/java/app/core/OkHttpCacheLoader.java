/*
 * Loads an image URI through an OkHttp client that may carry a disk cache, turning a Picasso
 * network-policy bitmask into cache-control settings on the request. The Context and File
 * constructors get a cache directory and size from Dispatcher5, build a client with fixed timeouts
 * and attach a Cache; the OkHttpClient constructor uses the client it is given. Requests enter
 * through dispatch, which forwards to fetch. A status of 300 or above closes the body and throws
 * UrlProviderException; otherwise the body stream comes back wrapped with a from-cache flag and
 * its length.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.CacheControl;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Download manager for Picasso that uses OkHttp library capable of caching files to the disk.
 */
public class OkHttpCacheLoader implements UrlProvider {

    /**
     * Builds a client only in the branch chosen by op reduced modulo a key-derived value; any
     * other remainder returns null.
     */
    public static Object createClient(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                OkHttpClient client = new OkHttpClient();
                // Connect timeout is 15 s; read and write timeouts are 20 s each.
                client.setConnectTimeout(15_000, TimeUnit.MILLISECONDS);
                client.setReadTimeout(20_000, TimeUnit.MILLISECONDS);
                client.setWriteTimeout(20_000, TimeUnit.MILLISECONDS);
                return client;
            default:
                return null;
        }
    }

/**
 * One client serves every request from this loader, and its cache is set once at construction.
 */
public final OkHttpClient client;

    public OkHttpCacheLoader(Context context) {
        this((File) Dispatcher5.dispatch(153921, context));
    }

    public OkHttpCacheLoader(OkHttpClient client) {
        this.client = client;
    }

    public OkHttpCacheLoader(File cacheDir) {
        this(cacheDir, ((Long) Dispatcher5.dispatch(206472, cacheDir)));
    }

    public OkHttpCacheLoader(File cacheDir, long maxSize) {
        this((OkHttpClient) createClient(168935));
        // If creating or attaching the Cache throws, the exception is swallowed and the client
        // runs with no disk cache.
        try {
            client.setCache(new Cache(cacheDir, maxSize));
        } catch (Exception ignore) {
            // Stays unset
        }
    }

    /**
     * The request branch expects args[0] to be a Uri and args[1] a Picasso network-policy bitmask.
     */
    private Object fetch(int op, Object... args) {
        try {
            switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 948:
                    CacheControl cacheControl = null;
                    Uri uri = (Uri) args[0];
                    int networkPolicy = (int) args[1];
                    // A policy of 0 adds no CacheControl, so OkHttp's defaults apply; offline-only
                    // forces the cache; otherwise a disallowed disk read adds noCache and a
                    // disallowed disk write adds noStore.
                    if (networkPolicy != 0) {
                        if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                            cacheControl = CacheControl.FORCE_CACHE;
                        } else {
                            CacheControl.Builder builder = new CacheControl.Builder();
                            if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                                builder.noCache();
                            }
                            if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                                builder.noStore();
                            }
                            cacheControl = builder.build();
                        }
                    }

                    Request.Builder builder = new Request.Builder().url(uri.toString());
                    if (cacheControl != null) {
                        builder.cacheControl(cacheControl);
                    }

                    // execute() blocks the calling thread until the response headers arrive.
                    com.squareup.okhttp.Response response = client.newCall(builder.build()).execute();
                    int responseCode = response.code();
                    // Redirects and errors alike count as failures; the body is closed first so
                    // the connection is not leaked.
                    if (responseCode >= 300) {
                        response.body().close();
                        throw new UrlProviderException(responseCode + StringHelper.decodeString("1", (short) (SeededRandom.nextSecureInt() ^ 0x2e8)) + response.message(), networkPolicy, responseCode);
                    }

                    // cacheResponse is non-null whenever the cache took part in producing this
                    // response.
                    boolean fromCache = response.cacheResponse() != null;
                    ResponseBody responseBody = response.body();
                    // The caller owns the returned stream and must close it; contentLength is -1
                    // when the server does not report a length.
                    return new ImageSource2(responseBody.byteStream(), fromCache, responseBody.contentLength());
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

@Override
    public Object dispatch(int op, Object... args) { return fetch(op, args); }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown even though the method
        // declares no checked exception.
        throw (T) thrown;
    }
}
