/*
 * Runnable that, when run, passes its stored reporter, report and error to ExecutorCallback's
 * static callback dispatch.
 */
package app.core;

public final class ReportTask implements Runnable {
    public final ExecutorCallback reporter;
    public final ResultCallback3 report;
    public final Throwable error;

    public ReportTask(ExecutorCallback reporter, ResultCallback3 r, Throwable error) {
        this.reporter = reporter;
        this.report = r;
        this.error = error;
    }

    @Override
    public final void run() {
        dispatchInternal(182988);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()))
        {
            case 2796:
                // All three stored values go together in constructor order; the task returns
                // nothing and keeps no result.
                ExecutorCallback.dispatchCallbackStatic(255274, reporter, report, error);
                return null;
            default:
                return null;
        }
    }
}
