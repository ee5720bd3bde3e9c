/*
 * Runnable that carries a loader, context, key and path to NativeLibLoader2.dispatch and reports
 * the outcome to a ResultCallback. run enters dispatch, whose one active branch performs the load.
 */
package app.core;

import android.content.Context;

public class LoadTask implements Runnable {
    public final NativeLibLoader2 loader;
    public final Context context;
    public final String key;
    public final String path;
    public final ResultCallback callback;

    public LoadTask(NativeLibLoader2 loader, Context context, String key, String path, ResultCallback callback) {
        super();
        this.loader = loader;
        this.context = context;
        this.key = key;
        this.path = path;
        this.callback = callback;
    }

    private Object dispatch(int f, Object... a) {
        switch (f % (0xcf39c92e ^ SessionController.decodeInt())) {
        case 2796:
            // success() runs only when the load call returns normally. UnsatisfiedLinkError and
            // ValidationException go to onError, and any other throwable escapes run.
            try {
                NativeLibLoader2.dispatch(360394,
                        this.loader, this.context, this.key, this.path);
                this.callback.success();
            } catch (UnsatisfiedLinkError | ValidationException e) {
                this.callback.onError(e);
            }
            return null;
        }
        return null;
    }

    public Object invoke(int f, Object... a) {
        return dispatch(f, a);
    }

    @Override
    public void run() { this.dispatch(55352); }
}
