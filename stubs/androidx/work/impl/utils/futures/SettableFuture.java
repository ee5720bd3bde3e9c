// Stands in for androidx.work.impl.utils.futures.SettableFuture (androidx.work): a future completed
// by hand.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SettableFuture<V> implements Future<V> {
    private final CountDownLatch mDone = new CountDownLatch(1);
    private V mValue;
    private Throwable mFailure;
    private boolean mCancelled;

    private SettableFuture() {
    }

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    public synchronized boolean set(V value) {
        if (isDone()) {
            return false;
        }
        mValue = value;
        mDone.countDown();
        return true;
    }

    public synchronized boolean setException(Throwable throwable) {
        if (isDone()) {
            return false;
        }
        mFailure = throwable;
        mDone.countDown();
        return true;
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            return false;
        }
        mCancelled = true;
        mDone.countDown();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return mCancelled;
    }

    @Override
    public boolean isDone() {
        return mDone.getCount() == 0;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        mDone.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!mDone.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private synchronized V result() throws ExecutionException {
        if (mCancelled) {
            throw new CancellationException();
        }
        if (mFailure != null) {
            throw new ExecutionException(mFailure);
        }
        return mValue;
    }
}
