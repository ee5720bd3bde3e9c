/*
 * Runs as a task that waits on a ResultFuture<Boolean> and stores its outcome in a Dispatcher
 * under a fixed key. Both run() and dispatch() go through dispatchRun, which picks its branch by
 * the remainder of the opcode modulo a value derived from SeedProvider's key.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public class BooleanResultReporter implements Runnable {

    public Dispatcher reporter;
    public String key;
    public ResultFuture<Boolean> pendingResult;

    public BooleanResultReporter(Dispatcher reporter, String key, ResultFuture<Boolean> pendingResult) {
        this.reporter = reporter;
        this.key = key;
        this.pendingResult = pendingResult;
    }

    private Object dispatchRun(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:{
                // Starts as true, so an interrupted or failed wait still records true for the key
                // rather than skipping the update.
                boolean vibrating = true;
                try {
                    vibrating = pendingResult.get();
                } catch (InterruptedException | ExecutionException ignore) {
                }
                this.reporter.setFlag(this.key, vibrating);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchRun(opcode, args);
    }

    @Override
    public void run() {
        dispatchRun(59106);
    }
}
