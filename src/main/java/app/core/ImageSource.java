/*
 * Holds a single image source, either a decoded Bitmap or an InputStream, plus its LoadedFrom
 * origin and an int stored as sampleSize. The two-argument constructors check their source and
 * delegate to the four-argument one, passing null for the other source and 0 for sampleSize; that
 * constructor enforces that there is exactly one source. dispatchGet returns the field chosen by
 * the code's remainder modulo a SeedProvider-derived divisor.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.InputStream;

public final class ImageSource {
    private Object dispatchGet(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return this.bitmap;
            case 2:
                return this.sampleSize;
            case 3:
                return this.loadedFrom;
            case 4:
                return this.stream;
            default:
                return null;
        }
    }

    public final Bitmap bitmap;

    public final InputStream stream;

    public final AppContext.LoadedFrom loadedFrom;

    public final int sampleSize;

    public ImageSource(Bitmap bitmap, AppContext.LoadedFrom loadedFrom) {
        // The value returned by Dispatcher5.checkNotNull is what gets passed on as the bitmap.
        this(Dispatcher5.checkNotNull(bitmap, PackageMetadata.decodeString("", (short) (KeyTable.getKey() ^ 0x6ac8),
                        (short) (KeyTable.getKey() ^ 0x1db2))),
                null, loadedFrom, 0);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchGet(code, args);
    }

    public ImageSource(InputStream inputStream, AppContext.LoadedFrom loadedFrom) {
        this(null, Dispatcher5.checkNotNull(inputStream, decodeStreamName()), loadedFrom, 0);
    }

    /**
     * Rebuilds the stream's check message on every call by subtracting k ^ i from each character's
     * offset.
     */
    private static String decodeStreamName() {
        short k = (short) (SeedProvider.getIntKey() ^ 0xfffff637);
        int[] buffer = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int c0 = charStream.next();
            CodeStrategy cs = CodeStrategy.forCode(c0);
            buffer[i] = cs.shift(cs.offset(c0) - (k ^ i));
            ++i;
        }
        return new String(buffer, 0, i);
    }

    public ImageSource(Bitmap bitmap, InputStream stream, AppContext.LoadedFrom loadedFrom, int targetWidth) {
        // Example: a bitmap with a null stream gives true ^ false, so construction proceeds. Both
        // null or both set give false and throw AssertionError.
        boolean b0 = bitmap != null;
        boolean b1 = stream != null;
        // Exactly one of bitmap and stream must be present.
        if (b0 ^ b1) {
            this.bitmap = bitmap;
            this.stream = stream;
            {
                short k = (short) (SeededRandom.nextSecureInt() ^ 0x6077);
                int[] buffer = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int c0 = charStream.next();
                    CodeStrategy cs = CodeStrategy.forCode(c0);
                    buffer[i] = cs.shift(k + i + cs.offset(c0));
                    ++i;
                }
                // loadedFrom is stored as returned by Dispatcher5.checkNotNull, after both sources
                // are assigned.
                this.loadedFrom = Dispatcher5.checkNotNull(loadedFrom, new String(buffer, 0, i));
            }
            this.sampleSize = targetWidth;
        } else {
            throw new AssertionError();
        }
    }
}
