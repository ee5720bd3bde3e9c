/*
 * Runs tasks either on a four-thread background pool or on the main thread, and reports whether
 * the caller is already on the main thread. Every request enters through dispatch, whose key is
 * reduced modulo a value derived from SeedProvider.getIntKey(), and the remainder picks the
 * action. The main-thread Handler is built lazily on the first post through createMainHandler,
 * under a lock with a double check, and is then reused.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutor extends DispatchBase3 {
    /**
     * The pool has four threads, and tasks beyond that wait in the pool's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory3(this));
    public final Object lock = new Object();
    /**
     * Declared volatile so that a thread which sees it non-null outside the lock also sees the
     * fully built Handler.
     */
    public volatile Handler mainHandler;

    private Object dispatchTask(int passedKey, Object[] args) {
        switch (passedKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                Runnable command = (Runnable) args[0];
                executor.execute(command);
                return null;
            case 2:
                Looper mainLooper = Looper.getMainLooper();
                Thread thread = mainLooper.getThread();
                Thread currentThread = Thread.currentThread();
                // Compares the main Looper's thread with the current one by identity, so true
                // means the caller runs on the main thread.
                boolean result = thread == currentThread;
                return Boolean.valueOf(result);
            case 3:
                Runnable command2 = (Runnable) args[0];
                // The outer test skips the lock once the Handler exists, and the inner test stops
                // two racing threads from both creating one.
                if (mainHandler == null) {
                    synchronized (lock) {
                        if (mainHandler == null) {
                            Looper looper = Looper.getMainLooper();
                            mainHandler = (Handler) createMainHandler(236508, new Object[]{looper});
                        }
                    }
                }
                mainHandler.post(command2);
                return null;
            default:
                return null;
        }
    }

    public static Object createMainHandler(int switchMatchValue, Object... args) {
        switch (switchMatchValue % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 6:
                Looper looper = (Looper) args[0];
                // From API 28 the Handler comes from HandlerFactory3; below that, the hidden async
                // constructor is tried by reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    return (Handler) HandlerFactory3.createAsyncHandler(123883, new Object[]{looper});
                }
                try {
                    // Hidden async constructor on older releases
                    Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                    return constructor.newInstance(new Object[]{looper, null, Boolean.valueOf(true)});
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException fallback) {
                    // If the reflective constructor is absent or fails, a plain Handler on the
                    // same Looper is used instead.
                    return new Handler(looper);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchTask(key, args);
    }
}
