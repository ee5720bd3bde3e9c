/*
 * Resolves Typeface objects for font requests in three ways that share one LRU cache keyed by
 * request text plus style. The first is a blocking fetch-and-build. The second is an asynchronous
 * load in which callers waiting on the same key join one list in pendingRequests under
 * requestLock. The third is a load on the shared pool, bounded by a timeout. Fetch outcomes become
 * integer codes, where 0 means success. Each answer is wrapped in a TypefaceRef that carries
 * either a typeface or a code. The static block must run before any dispatch, because it creates
 * the thread pool and the lock.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads typefaces for font requests, caching the results and coalescing
 * concurrent requests for the same key.
 */
public class FontLoader2 {

    /**
     * With LruCache's default per-entry size of one, this holds at most 16 typefaces. Only
     * successful builds are stored.
     */
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    public static final ExecutorService fontThreadPool;

    /**
     * Guards pendingRequests. In this file the map is read and written only inside synchronized
     * blocks on this object.
     */
    public static final Object requestLock;

    /**
     * Maps a cache key to the consumers awaiting it. A key's presence means a load for it is
     * already in flight.
     */
    public static final SimpleArrayMap<String, ArrayList<ValueConsumer<TypefaceRef>>> pendingRequests;

    static {
        // decode the thread name
        short seed = (short) (MersenneRandom.nextInt() ^ 0x59a2);
        int[] buffer = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            buffer[i] = strategy.shift(seed + seed + i + strategy.offset(c));
            i++;
        }
        // The cast throws ClassCastException if TaskRunner5 returns anything other than a
        // ThreadPoolExecutor, which would fail class initialization.
        fontThreadPool = (ThreadPoolExecutor) TaskRunner5.dispatch(153915, new String(buffer, 0, i), 10, 10000);
        requestLock = new Object();
        pendingRequests = new SimpleArrayMap<>();
    }

    /** Returns the result code from the TypefaceResult. */
    @SuppressLint("WrongConstant")
    public static int resultCode(Batch typefaceResult) {
        // Unboxing throws NullPointerException if dispatch returns null for an unmatched opcode.
        return (Integer) dispatch(78837, typefaceResult);
    }

    public static Object dispatch(int opcode, Object... args) {
        Object result;
        Typeface typeface;
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                {
                    // cache key for a request and style
                    EncodedPayload request = (EncodedPayload) args[0];
                    int style = (Integer) args[1];
                    // The key is the request's string, then a transformed suffix, then the style
                    // number. For example, style 1 ends the key with "1", so different styles of
                    // one request never share a cache entry.
                    StringBuilder builder = new StringBuilder().append((String) request.dispatch(304077));
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x672a);
                    int[] buffer = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(c);
                        // Unlike the static block, this subtracts twice the seed plus the index
                        // from the strategy offset.
                        buffer[i] = strategy.shift(strategy.offset(c) - (seed + seed + i));
                        i++;
                    }
                    result = builder.append(new String(buffer, 0, i)).append(style).toString();
                    break;
                }
            case 3:
                {
                    Batch fontResult = (Batch) args[0];
                    int statusCode = (Integer) fontResult.dispatch(176440);
                    // The code starts at -3 and the fallback at 1. Each branch below either keeps
                    // these or overwrites them.
                    int code = -3;
                    int fallback = 1;
                    resolved: {
                        if (statusCode != 0) {
                            // On a nonzero status, the code becomes -2 only when the second value
                            // is 1. Otherwise it stays -3.
                            if (((Integer) fontResult.dispatch(232750)).intValue() == 1) {
                                code = -2;
                            }
                        } else {
                            FontEntry[] fonts = (FontEntry[]) fontResult.dispatch(341615);
                            // The first nonzero font code decides the outcome. With font codes [0,
                            // 3] the result is 3; with [0, -1] it is -3; with [0, 0] it falls to
                            // the fallback 0. A null or empty array gives 1.
                            if (fonts != null && fonts.length != 0) {
                                fallback = 0;
                                for (FontEntry font : fonts) {
                                    int fontCode = (Integer) font.dispatch(259027);
                                    if (fontCode != 0) {
                                        if (fontCode < 0) {
                                            // Leaving the labelled block skips the fallback
                                            // assignment, so the code stays -3.
                                            break resolved;
                                        }
                                        code = fontCode;
                                        break resolved;
                                    }
                                }
                            }
                            code = fallback;
                        }
                    }
                    result = code;
                    break;
                }
            case 4:
                {
                    String key = (String) args[0];
                    Context context = (Context) args[1];
                    EncodedPayload request = (EncodedPayload) args[2];
                    int style = (Integer) args[3];
                    LruCache<String, Typeface> cache = typefaceCache;
                    // A cache hit returns before any fetch happens.
                    Typeface cached = cache.get(key);
                    if (cached != null) {
                        result = new TypefaceRef(cached);
                        break;
                    }
                    Batch fontResult;
                    try {
                        // lets the checked exception be caught although the call does not declare it
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        fontResult = (Batch) FontFetcher.dispatch(153919, context, request, null);
                    } catch (PackageManager.NameNotFoundException notFound) {
                        // A missing provider package is reported as code -1.
                        result = new TypefaceRef(-1);
                        break;
                    }
                    int code = resultCode(fontResult);
                    // Any nonzero code is returned without attempting to build a typeface.
                    if (code != 0) {
                        result = new TypefaceRef(code);
                        break;
                    }
                    Typeface built = (Typeface) TypefaceBuilder.dispatch(52559, context, null, (FontEntry[]) fontResult.dispatch(108867), style);
                    if (built != null) {
                        // Only a non-null build is cached. A null build falls through to code -3.
                        cache.put(key, built);
                        result = new TypefaceRef(built);
                        break;
                    }
                    result = new TypefaceRef(-3);
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    EncodedPayload request = (EncodedPayload) args[1];
                    int style = (Integer) args[2];
                    Executor executor = (Executor) args[3];
                    TypefaceCallbackDispatcher callback = (TypefaceCallbackDispatcher) args[4];
                    // Asks dispatch for the String key from the request and style. The same key is
                    // used for the cache lookup and for coalescing waiters.
                    String key = (String) dispatch(247766, request, style);
                    typeface = typefaceCache.get(key);
                    result = typeface;
                    if (result != null) {
                        // On a cache hit the callback runs synchronously on the caller's thread,
                        // and the typeface is also returned.
                        callback.dispatch(352877, new TypefaceRef(typeface));
                        break;
                    }
                    CallbackConsumer consumer = new CallbackConsumer(callback);
                    synchronized (requestLock) {
                        SimpleArrayMap<String, ArrayList<ValueConsumer<TypefaceRef>>> pending = pendingRequests;
                        ArrayList<ValueConsumer<TypefaceRef>> replies = pending.get(key);
                        // Loads that go asynchronous return null, so callers must rely on the
                        // callback.
                        result = null;
                        if (replies != null) {
                            // a request for this key is already running
                            replies.add(consumer);
                            // Leaving through break releases the lock without starting another
                            // task. The consumer waits in the list of the load already running.
                            break;
                        }
                        ArrayList<ValueConsumer<TypefaceRef>> newReplies = new ArrayList<>();
                        newReplies.add(consumer);
                        // Registering the list before the lock is released makes any later caller
                        // for this key join it instead of starting a second load.
                        pending.put(key, newReplies);
                    }
                    AsyncFontLoadTask task = new AsyncFontLoadTask(key, context, request, style);
                    // A null executor falls back to the shared fontThreadPool.
                    TaskRunner5.execute(executor == null ? fontThreadPool : executor, task, new PendingReplyHandler(key));
                    break;
                }
            case 6:
                {
                    Context context = (Context) args[0];
                    EncodedPayload request = (EncodedPayload) args[1];
                    TypefaceCallbackDispatcher callback = (TypefaceCallbackDispatcher) args[2];
                    int style = (Integer) args[3];
                    int timeout = (Integer) args[4];
                    String key = (String) dispatch(247766, request, style);
                    typeface = typefaceCache.get(key);
                    result = typeface;
                    if (result != null) {
                        callback.dispatch(30033, new TypefaceRef(typeface));
                        break;
                    }
                    // A timeout of -1 loads on the calling thread and blocks until the fetch and
                    // build finish.
                    if (timeout == -1) {
                        TypefaceRef ref = (TypefaceRef) dispatch(120132, key, context, request, style);
                        callback.dispatch(146407, ref);
                        // The returned typeface is null whenever the ref carries an error code
                        // instead.
                        result = ref.typeface;
                        break;
                    }
                    SyncFontLoadTask task = new SyncFontLoadTask(key, context, request, style);
                    try {
                        // lets the checked exception be caught although the call does not declare it
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // Otherwise the load runs on fontThreadPool, and this waits for it within
                        // the given timeout.
                        TypefaceRef ref = TaskRunner5.submit(fontThreadPool, task, timeout);
                        callback.dispatch(315337, ref);
                        result = ref.typeface;
                        break;
                    } catch (InterruptedException interrupted) {
                        // Interruption is reported to the callback as code -3, and the method
                        // returns null.
                        callback.dispatch(150161, new TypefaceRef(-3));
                        result = null;
                        break;
                    }
                }
            default:
                return null;
        }
        return result;
    }
}
