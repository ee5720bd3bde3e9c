package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.NetworkInfo;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * One image's load on a worker thread (the loader's hunter): the memory cache first, else the first request
 * handler that can handle the request loads it; the stream is decoded, sized and turned, and the dispatcher is
 * told the outcome. Loads of one key share it.
 */
public class ConnectionUpdate implements Runnable {
    private static final BitmapUtils2 UNRECOGNIZED = new BitmapUtils2() {
        @Override
        public Object dispatch(int code, Object... args) {
            if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) == 4) {
                throw new IllegalStateException("Unrecognized type of request: " + args[0]);
            }
            return super.dispatch(code, args);
        }
    };

    public final AppContext owner;
    public final ConnectivityListener dispatcher;
    public final SizedProvider cache;
    public final StatsReporter stats;
    public final String key;
    public final ImageRequest request;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final BitmapUtils2 requestHandler;
    public final List<LoadRequest<?>> actions = new ArrayList<>(3);
    public LoadRequest<?> action;
    public int retryCount;
    public Future<?> future;
    public Bitmap result;
    public AppContext.LoadedFrom loadedFrom;
    public Exception exception;

    public ConnectionUpdate(AppContext owner, ConnectivityListener dispatcher, SizedProvider cache, StatsReporter stats,
                            LoadRequest<?> action, BitmapUtils2 requestHandler) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
        this.action = action;
        this.key = action.key;
        this.request = action.request;
        this.memoryPolicy = action.position;
        this.networkPolicy = action.placeholderId;
        this.requestHandler = requestHandler;
        this.retryCount = (Integer) requestHandler.dispatch(3);
    }

    public static ConnectionUpdate forRequest(AppContext owner, ConnectivityListener dispatcher, SizedProvider cache,
                                              StatsReporter stats, LoadRequest<?> action) {
        for (BitmapUtils2 handler : owner.requestHandlers) {
            if ((Boolean) handler.dispatch(2, action.request)) {
                return new ConnectionUpdate(owner, dispatcher, cache, stats, action, handler);
            }
        }
        return new ConnectionUpdate(owner, dispatcher, cache, stats, action, UNRECOGNIZED);
    }

    @Override
    public void run() {
        try {
            result = hunt();
            if (result == null) {
                dispatcher.dispatchFailed(this);
            } else {
                dispatcher.dispatchComplete(this);
            }
        } catch (UrlProviderException e) {
            exception = e;
            dispatcher.dispatchFailed(this);
        } catch (IOException e) {
            exception = e;
            dispatcher.dispatchRetry(this);
        } catch (Exception e) {
            exception = e;
            dispatcher.dispatchFailed(this);
        }
    }

    public Bitmap hunt() throws IOException {
        if ((Boolean) MemoryPolicy.eCd(3, memoryPolicy)) {
            Bitmap cached = (Bitmap) cache.dispatch(2640, key);
            if (cached != null) {
                stats.dispatch(4);
                loadedFrom = AppContext.LoadedFrom.MEMORY;
                return cached;
            }
        }
        request.loadPolicy = retryCount == 0 ? NetworkPolicy.OFFLINE.index : networkPolicy;
        ImageSource source = (ImageSource) requestHandler.dispatch(4, request, networkPolicy);
        if (source == null) {
            return null;
        }
        loadedFrom = source.loadedFrom;
        Bitmap bitmap = source.bitmap;
        if (bitmap == null) {
            try {
                bitmap = decodeStream(source.stream);
            } finally {
                Dispatcher5.dispatch(6, source.stream);
            }
        }
        stats.dispatch(2, bitmap);
        if (request.hasSize() || request.rotationDegrees != 0 || source.sampleSize != 0) {
            bitmap = transform(bitmap, source.sampleSize);
            stats.dispatch(3, bitmap);
        }
        return bitmap;
    }

    private Bitmap decodeStream(InputStream stream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = stream.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        byte[] bytes = buffer.toByteArray();
        BitmapFactory.Options options = (BitmapFactory.Options) BitmapUtils2.dispatchStatic(15, request);
        if ((Boolean) BitmapUtils2.dispatchStatic(16, options)) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            BitmapUtils2.dispatchStatic(14, request.resizeWidth, request.resizeHeight, options, request);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IOException("Failed to decode stream.");
        }
        return bitmap;
    }

    private Bitmap transform(Bitmap bitmap, int exifRotation) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int x = 0, y = 0, drawWidth = width, drawHeight = height;
        Matrix matrix = new Matrix();
        if (request.hasSize()) {
            float scaleX = request.resizeWidth != 0 ? request.resizeWidth / (float) width : request.resizeHeight / (float) height;
            float scaleY = request.resizeHeight != 0 ? request.resizeHeight / (float) height : scaleX;
            if (request.centerCrop) {
                float scale = Math.max(scaleX, scaleY);
                drawWidth = Math.min(width, (int) Math.ceil(request.resizeWidth / scale));
                drawHeight = Math.min(height, (int) Math.ceil(request.resizeHeight / scale));
                x = (width - drawWidth) / 2;
                y = (height - drawHeight) / 2;
                matrix.preScale(scale, scale);
            } else if (request.centerInside) {
                float scale = Math.min(scaleX, scaleY);
                matrix.preScale(scale, scale);
            } else {
                matrix.preScale(scaleX, scaleY);
            }
        }
        if (request.hasRotation) {
            matrix.preRotate(request.rotationDegrees, request.rotationPivotX, request.rotationPivotY);
        } else if (request.rotationDegrees != 0) {
            matrix.preRotate(request.rotationDegrees);
        }
        if (exifRotation != 0) {
            matrix.preRotate(exifRotation);
        }
        Bitmap transformed = Bitmap.createBitmap(bitmap, x, y, drawWidth, drawHeight, matrix, true);
        if (transformed != bitmap) {
            bitmap.recycle();
        }
        return transformed;
    }

    public void attach(LoadRequest<?> action) {
        if (this.action == null) {
            this.action = action;
        } else {
            actions.add(action);
        }
    }

    public void detach(LoadRequest<?> action) {
        if (this.action == action) {
            this.action = null;
        } else {
            actions.remove(action);
        }
    }

    public boolean cancel() {
        return action == null && actions.isEmpty() && future != null && future.cancel(false);
    }

    public boolean isCancelled() {
        return future != null && future.isCancelled();
    }

    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        if (retryCount <= 0) {
            return false;
        }
        retryCount--;
        return (Boolean) requestHandler.dispatch(5, airplaneMode, info);
    }
}
