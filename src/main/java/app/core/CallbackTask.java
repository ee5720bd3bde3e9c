/*
 * Runnable base class that runs a subclass's execute step and routes any failure to an optional
 * callback. The methods run, getCallback and onError all pass a fixed integer code to one private
 * dispatcher. The dispatcher takes that code modulo a divisor computed at runtime from
 * SeedProvider and uses the result to pick a branch. One branch calls execute and sends a caught
 * Exception to onError, another forwards an exception to the callback, and a third returns the
 * callback.
 */
package app.core;

public abstract class CallbackTask implements Runnable {
    /**
     * Null when the no-argument constructor is used, so the error-forwarding branch checks it
     * before use.
     */
    public final TaskCompletionSource2<?> callback;

    private Object dispatchCallback(int mode, Object... args) {
        // Any remainder that matches none of the case labels falls through to the final return
        // null.
        switch (mode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3: {
                return this.callback;
            }
            case 2796: {
                try {
                    // Only Exception is caught here, so an Error thrown by execute escapes run
                    // untouched.
                    this.execute();
                } catch (Exception e) {
                    this.onError(e);
                }
                return null;
            }
            case 2: {
                // Forward the failure to the callback, if any
                Exception error = (Exception) args[0];
                if (this.callback != null) {
                    // With no callback the error is simply dropped and null is returned.
                    this.callback.dispatch(330356, error);
                }
            }
        }
        return null;
    }

    public abstract void execute();

    public final TaskCompletionSource2<?> getCallback() {
        return (TaskCompletionSource2) this.dispatchCallback(176441, new Object[0]);
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchCallback(n, args);
    }

    @Override
    public final void run() {
        this.dispatchCallback(314378, new Object[0]);
    }

    public CallbackTask() {
        this.callback = null;
    }

    public CallbackTask(TaskCompletionSource2<?> taskCompletionSource2) {
        this.callback = taskCompletionSource2;
    }

    public final void onError(Exception e) {
        this.dispatchCallback(37542, e);
    }
}
