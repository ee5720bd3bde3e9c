package app.core;

import java.util.concurrent.Executor;

/** Holds a task's failure listener and runs it (through FailureNotifier) when the task has failed. */
public final class OnSuccessWrapper<ResultT> implements ListenableResult<ResultT> {
    public final Object lock = new Object();
    public final Executor executor;
    public final FailureCallback listener;

    public OnSuccessWrapper(Executor executor, FailureCallback listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static Object access(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return ((OnSuccessWrapper<?>) args[0]).lock;
            case 3:
                return ((OnSuccessWrapper<?>) args[0]).listener;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }

    @Override
    public void addListener(Task2<ResultT> task) {
        if (!(Boolean) task.invoke(337867)) {
            executor.execute(new FailureNotifier(this, task));
        }
    }
}
