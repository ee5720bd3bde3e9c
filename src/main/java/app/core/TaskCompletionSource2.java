package app.core;

/**
 * Represents the producing side of a {@link Task2} to provide access to the consuming side.
 *
 * <p>Results set on this source are passed on to the task returned by {@link #getTask()}.
 */
public final class TaskCompletionSource2<ResultT> {

    public final CompletableTask<ResultT> task = new CompletableTask<>();

    public final void setResult(ResultT result) {
        doDispatch(247769, result);
    }

    /**
     * Gets the task being managed by this source.
     */
    public final Task2<ResultT> getTask() {
        return ((Task2<ResultT>) (doDispatch(285307)));
    }

    private Object doDispatch(int opcode, Object... a) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                task.setResult(((ResultT) (a[0])));
                break;
            case 2:
                task.invoke(75090, ((Exception) (a[0])));
                break;
            case 3:
                return task;
            case 4:
                ((Boolean) task.invoke(75091, ((Exception) (a[0])))).booleanValue();
                break;
            case 5:
                task.trySetResult(((ResultT) (a[0])));
                break;
        }
        return (null);
    }

    public Object dispatch(int opcode, Object... a) {
        return doDispatch(opcode, a);
    }

    /**
     * Passes the specified result to the underlying task's {@code trySetResult}.
     *
     * @param result The result to be associated with the task.
     */
    public final void trySetResult(ResultT result) {
        doDispatch(319095, result);
    }
}
