/*
 * Loads image data from a request URI through the context's ContentResolver and wraps the stream
 * in an image source marked as loaded from disk. A selector reduced modulo a key-derived value
 * picks between opening the stream, testing the URI scheme against a decoded string, and building
 * the source. Other remainders fall through to the parent dispatcher. Any throwable, checked or
 * not, is rethrown unchanged.
 */
package app.core;

import android.content.Context;

import java.io.InputStream;

public class ContextStreamLoader extends BitmapUtils2 {

    public final Context context;

    public ContextStreamLoader(Context context) {
        this.context = context;
    }

    private Object dispatchLoad(int i, Object... os) {
        try {
            int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
            switch (index) {
                case 4:
                    ImageRequest request = (ImageRequest)os[0];
                    int networkPolicy = (int)os[1];
                    // The stream comes from a nested dispatch call with the request, so a subclass
                    // overriding dispatch can change how it is opened.
                    return new ImageSource((InputStream)
                            dispatch(232749, request),
                            AppContext.LoadedFrom.DISK);
                case 2:
                    // The call is made on the decoded value, so a null scheme from the URI is
                    // passed as an argument rather than dereferenced.
                    return ReflectionHelper.decodeStringWithKey("", (short)
                            (SeedTable.getCachedIndex() ^ 0x2bda))
                            .equals(
                                    ((ImageRequest)os[0]).uri.getScheme()
                            );
                case 1:
                    ImageRequest streamRequest = (ImageRequest)os[0];
                    // openInputStream can throw FileNotFoundException; the catch below rethrows it
                    // without wrapping.
                    return this.
                            context.
                            getContentResolver().
                            openInputStream(streamRequest.uri);
            }
            // Passes the already-reduced index to the parent, not the original selector.
            return super.dispatch(index, os);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public Object dispatch(int salt, Object... args) {
        return dispatchLoad(salt, args);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
