package app.core;

/** Delivers a response to a callback on the callback executor (the response twin of {@link ReportTask}). */
public final class ResultTask implements Runnable {
    public final ExecutorCallback reporter;
    public final ResultCallback3 callback;
    public final Validated response;

    public ResultTask(ExecutorCallback reporter, ResultCallback3 callback, Validated response) {
        this.reporter = reporter;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        ExecutorCallback.dispatchCallbackStatic(3, reporter, callback, response);
    }
}
