package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A task that completes once, with a result or an exception, and then runs its listeners (each on
 * its executor); a listener added after completion runs at once. Dispatch codes: 4 exception,
 * 6 complete, 7 successful, 10 set the exception, 11 try to set it.
 */
public final class CompletableTask<ResultT> extends Task2<ResultT> {
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private final Object lock = new Object();
    private final List<ListenableResult<ResultT>> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    @Override
    public ResultT getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public void setResult(ResultT value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(ResultT value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        notifyListeners();
        return true;
    }

    private boolean trySetException(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
        }
        notifyListeners();
        return true;
    }

    private void notifyListeners() {
        List<ListenableResult<ResultT>> pending;
        synchronized (lock) {
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ListenableResult<ResultT> listener : pending) {
            listener.addListener(this);
        }
    }

    private Task2<ResultT> add(ListenableResult<ResultT> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.addListener(this);
        return this;
    }

    @Override
    public Task2<ResultT> addOnCompleteListener(Executor executor, ResultListener<? super ResultT> listener) {
        return add(new CompleteNotifier<>(executor, listener));
    }

    @Override
    public Task2<ResultT> addOnFailureListener(Executor executor, FailureCallback listener) {
        return add(new OnSuccessWrapper<>(executor, listener));
    }

    @Override
    public Task2<ResultT> addOnSuccessListener(CallHandle<ResultT> listener) {
        return add(new CompletionDispatcher<>(MAIN_THREAD, listener));
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                synchronized (lock) {
                    return exception;
                }
            case 6:
                synchronized (lock) {
                    return complete;
                }
            case 7:
                synchronized (lock) {
                    return complete && exception == null;
                }
            case 10:
                if (!trySetException((Exception) args[0])) {
                    throw new IllegalStateException("Task is already complete");
                }
                return null;
            case 11:
                return trySetException((Exception) args[0]);
            default:
                return null;
        }
    }
}
