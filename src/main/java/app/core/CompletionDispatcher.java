/*
 * Pairs an executor with a listener handle. When a task listener is added, it checks under a lock
 * that the handle is still present. If so, it schedules a CallbackRunnable2, built from this
 * dispatcher and the task, on the executor. The static get method lets other code read the lock
 * and the handle, the same state the runnable can reach through the dispatcher it is given.
 */
package app.core;

import java.util.concurrent.Executor;

public final class CompletionDispatcher<TResult> implements ListenableResult<TResult> {
    public final Executor executor;
    public final CallHandle<TResult> listener;
    /**
     * Guards reads of listener; outside code can take the same monitor through the static
     * accessor.
     */
    public final Object lock = new Object();

    public CompletionDispatcher(Executor executor, CallHandle<TResult> callHandle) {
        this.executor = executor;
        this.listener = callHandle;
    }

    @Override
    public final void addListener(Task2<TResult> task2) {
        dispatch(104745, task2);
    }

    public static Object get(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return ((CompletionDispatcher) objArr[0]).lock;
            case 3:
                return ((CompletionDispatcher) objArr[0]).listener;
            default:
                return null;
        }
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3387:
                Task2 task2 = (Task2) objArr[0];
                synchronized (this.lock) {
                    // A null handle means there is nothing to notify, so the task is dropped
                    // without scheduling.
                    if (this.listener == null) {
                        return null;
                    }
                }
                // execute is called after the synchronized block, so an executor that runs the
                // callback inline does so without this monitor held.
                this.executor.execute(new CallbackRunnable2(this, task2));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
