package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * The image loader's helpers (Picasso's Utils): 2 the disk cache's size for a folder, 3 the memory cache's
 * size for the app, 7 the disk cache's folder, 11 keeps a looper's thread from holding its last message, 12 a
 * bitmap's size in bytes; 4 checks for the main thread, 6 closes a stream quietly, 8 (invoke) makes the default
 * downloader, 9 a request's memory cache key, 23 logs, 24 reads a response's cache source header.
 */
public final class Dispatcher5 {
    private static final int MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024;
    private static final int MAX_DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private Dispatcher5() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object getSystemService(Context context, String service) {
        return context.getSystemService(service);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                File dir = (File) args[0];
                long size = MIN_DISK_CACHE_SIZE;
                try {
                    StatFs statFs = new StatFs(dir.getAbsolutePath());
                    size = statFs.getBlockCountLong() * statFs.getBlockSizeLong() / 50;
                } catch (IllegalArgumentException ignored) {
                }
                return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
            }
            case 3: {
                Context context = (Context) args[0];
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
                return (int) (1024L * 1024L * memoryClass / 7);
            }
            case 7: {
                File cache = new File(((Context) args[0]).getApplicationContext().getCacheDir(), "picasso-cache");
                if (!cache.exists()) {
                    cache.mkdirs();
                }
                return cache;
            }
            case 11: {
                Handler handler = new Handler((Looper) args[0]) {
                    @Override
                    public void handleMessage(Message msg) {
                        sendMessageDelayed(obtainMessage(), 1000);
                    }
                };
                handler.sendMessageDelayed(handler.obtainMessage(), 1000);
                return null;
            }
            case 4:
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method call should happen from the main thread.");
                }
                return null;
            case 6:
                try {
                    if (args[0] != null) ((Closeable) args[0]).close();
                } catch (IOException ignored) {
                }
                return null;
            case 8:
                try {
                    Class.forName("com.squareup.okhttp.OkHttpClient");
                    return ContextFactory.createHolder(1, args[0]);
                } catch (ClassNotFoundException e) {
                    return new CachingHttpConnector((Context) args[0]);
                }
            case 9: {
                ImageRequest request = (ImageRequest) args[0];
                StringBuilder key = new StringBuilder(request.stableKey != null ? request.stableKey
                        : request.uri != null ? request.uri.toString() : Integer.toString(request.resourceId)).append('\n');
                if (request.rotationDegrees != 0) key.append("rotation:").append(request.rotationDegrees).append('\n');
                if (request.hasSize()) key.append("resize:").append(request.resizeWidth).append('x').append(request.resizeHeight).append('\n');
                if (request.centerCrop) key.append("centerCrop\n");
                if (request.centerInside) key.append("centerInside\n");
                return key.toString();
            }
            case 23:
                android.util.Log.d("ImageLoader", args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
                return null;
            case 24: {
                if (args[0] == null) return false;
                String[] parts = ((String) args[0]).split(" ", 2);
                if ("CACHE".equals(parts[0])) return true;
                return parts.length > 1 && "CONDITIONAL_CACHE".equals(parts[0]) && "304".equals(parts[1]);
            }
            case 12: {
                Bitmap bitmap = (Bitmap) args[0];
                int result = bitmap.getAllocationByteCount();
                if (result < 0) {
                    throw new IllegalStateException("Negative size: " + bitmap);
                }
                return result;
            }
            default:
                return null;
        }
    }

    public static Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
