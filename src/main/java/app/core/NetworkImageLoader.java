/*
 * Image handler that fetches a request's URI through a UrlProvider and turns the result into an
 * ImageSource marked as loaded from DISK or NETWORK. dispatch reduces its code and answers several
 * queries: whether the scheme matches one of two strings built at run time, a constant 2, a load,
 * a test on the current NetworkInfo, and a constant true. Other codes go to BitmapUtils2. Network
 * results with a positive count are reported to the StatsReporter. Checked exceptions from any
 * case are rethrown unwrapped.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.InputStream;

public class NetworkImageLoader extends BitmapUtils2 {
    public final StatsReporter stats;
    public final UrlProvider fetcher;

    public NetworkImageLoader(UrlProvider urlProvider, StatsReporter imageService) {
        this.fetcher = urlProvider;
        this.stats = imageService;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        try {
            int key = id % (0xcf39c92e ^ DispatchSeed.get());
            switch (key) {
                case 2: {
                    String scheme = ((ImageRequest) args[0]).uri.getScheme();
                    boolean supported;
                    // The second comparison runs only when the first fails, and either match is
                    // enough. A null scheme matches neither, since equals(null) is false.
                    if (!StringUnscrambler.decode("", (short) (DispatchSeed.get() ^ 0xffffe84a),
                            (short) (DispatchSeed.get() ^ 0xffff883f)).equals(scheme)) {
                        short seed = (short) (XorSeed.get() ^ 0x57c3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromCode(seed + index + codec.toCode(codePoint));
                            index++;
                        }
                        supported = new String(codes, 0, index).equals(scheme);
                    } else {
                        supported = true;
                    }
                    return supported;
                }
                case 3:
                    return 2;
                case 4: {
                    ImageRequest imageRequest = (ImageRequest) args[0];
                    ((Integer) args[1]).intValue();
                    // A null result from the fetcher means there is nothing to load, so null is
                    // returned rather than an exception.
                    ImageSource2 drawable = (ImageSource2) this.fetcher.dispatch(327546, imageRequest.uri, imageRequest.loadPolicy);
                    if (drawable == null) {
                        return null;
                    }
                    AppContext.LoadedFrom loadedFrom = drawable.flag ? AppContext.LoadedFrom.DISK : AppContext.LoadedFrom.NETWORK;
                    Bitmap bitmap = drawable.getBitmap();
                    // A ready bitmap is returned directly. Otherwise the result must supply a
                    // stream, and a missing stream also gives null.
                    if (bitmap != null) {
                        return new ImageSource(bitmap, loadedFrom);
                    }
                    InputStream inputStream = (InputStream) drawable.dispatch(18773);
                    if (inputStream == null) {
                        return null;
                    }
                    // A disk result reporting a zero value counts as empty. The stream goes to
                    // Dispatcher5 first, then EmptyResponseException is thrown, so the caller
                    // never gets that stream.
                    if (loadedFrom == AppContext.LoadedFrom.DISK && ((Long) drawable.dispatch(217734)).longValue() == 0L) {
                        Dispatcher5.dispatch(165182, inputStream);
                        short seed = (short) (OffsetSeed.get() ^ 0xffffb026);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index] = codec.fromCode(codec.toCode(codePoint) - (seed ^ index));
                            index++;
                        }
                        throw new EmptyResponseException(new String(codes, 0, index));
                    }
                    // Only network results with a positive count are sent to stats, together with
                    // another Long read from the same result.
                    if (loadedFrom == AppContext.LoadedFrom.NETWORK && ((Long) drawable.dispatch(93852)).longValue() > 0L) {
                        this.stats.dispatch(345374, ((Long) drawable.dispatch(123884)).longValue());
                    }
                    return new ImageSource(inputStream, loadedFrom);
                }
                case 5: {
                    ((Boolean) args[0]).booleanValue();
                    NetworkInfo networkInfo = (NetworkInfo) args[1];
                    // The first argument is unboxed but ignored. A null NetworkInfo gives true, so
                    // the answer is false only when info exists and reports no connection.
                    return networkInfo == null || networkInfo.isConnected();
                }
                case 6:
                    return true;
                default:
                    return super.dispatch(key, args);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unwrapped through an inferred type parameter. The return type exists
     * only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
