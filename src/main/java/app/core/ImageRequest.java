package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** One image load as the loader handles it (built by ImageRequest3): what to load and how to size it. */
public final class ImageRequest {
    public int id;
    public long started;
    public int loadPolicy;
    public final Uri uri;
    public final int resourceId;
    public final String stableKey;
    public final int resizeWidth;
    public final int resizeHeight;
    public final boolean centerCrop;
    public final boolean centerInside;
    public final boolean hasRotation;
    public final float rotationPivotX;
    public final float rotationPivotY;
    public final float rotationDegrees;
    public final Bitmap.Config config;
    public final AppContext.Priority priority;

    public ImageRequest(Uri uri, int resourceId, String stableKey, List<BitmapTransformer> transformations,
                        int resizeWidth, int resizeHeight, boolean centerCrop, boolean centerInside, boolean hasRotation,
                        float rotationPivotX, float rotationPivotY, float rotationDegrees, boolean cacheEnabled,
                        Bitmap.Config config, AppContext.Priority priority, Object unused) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.stableKey = stableKey;
        this.resizeWidth = resizeWidth;
        this.resizeHeight = resizeHeight;
        this.centerCrop = centerCrop;
        this.centerInside = centerInside;
        this.hasRotation = hasRotation;
        this.rotationPivotX = rotationPivotX;
        this.rotationPivotY = rotationPivotY;
        this.rotationDegrees = rotationDegrees;
        this.config = config;
        this.priority = priority;
    }

    public boolean hasSize() {
        return resizeWidth != 0 || resizeHeight != 0;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                return hasSize();
            case 4:
                return "[R" + id + "]+" + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started) + "ms";
            case 7:
                return "[R" + id + "]";
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "Request{" + (uri != null ? uri : resourceId) + (hasSize() ? " resize(" + resizeWidth + "," + resizeHeight + ")" : "") + "}";
    }
}
