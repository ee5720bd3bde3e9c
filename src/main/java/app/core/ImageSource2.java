package app.core;

import android.graphics.Bitmap;

import java.io.InputStream;

/** A downloader's answer: the body's stream, whether it came from the disk cache, and its length. */
public class ImageSource2 {
    public final InputStream stream;
    public final boolean flag;
    public final long contentLength;

    public ImageSource2(InputStream stream, boolean fromCache, long contentLength) {
        this.stream = stream;
        this.flag = fromCache;
        this.contentLength = contentLength;
    }

    /** A downloader that decodes by itself would give the bitmap here; these give a stream. */
    public Bitmap getBitmap() {
        return null;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return contentLength;
            case 3:
                return stream;
            default:
                return null;
        }
    }
}
