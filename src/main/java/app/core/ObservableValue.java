package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A tracked device state (battery, storage, network) that constraint listeners observe: tracking
 * starts with the first listener, stops with the last, and each change reaches the listeners on
 * the main thread.
 */
public abstract class ObservableValue<T> {
    public final Context context;
    public final Dispatchable3 taskExecutor;
    private final Object lock = new Object();
    private final Set<ValueCallback<T>> listeners = new LinkedHashSet<>();
    public T state;

    public ObservableValue(Context context, Dispatchable3 taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** The state as the device reports it now, read when tracking starts. */
    public abstract Object getState();

    public abstract void startTracking();

    public abstract void stopTracking();

    @SuppressWarnings("unchecked")
    public void addListener(ValueCallback<T> listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    state = (T) getState();
                    startTracking();
                }
                listener.accept(state);
            }
        }
    }

    public void removeListener(ValueCallback<T> listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public void updateState(T newState) {
        synchronized (lock) {
            if (state == newState || (state != null && state.equals(newState))) {
                return;
            }
            state = newState;
            List<ValueCallback<T>> current = new ArrayList<>(listeners);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (ValueCallback<T> listener : current) {
                    listener.accept(newState);
                }
            });
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
