package app.core;

import java.util.concurrent.Executor;

/**
 * Runs an ExecutorCall's request on the call's worker thread and posts the outcome on its callback
 * executor: the response (TaskRunner) or the request's failure (DispatchTask).
 */
public class CallbackRunner implements Runnable {
    public final ExecutorCall<?> target;

    public CallbackRunner(ExecutorCall<?> target) {
        this.target = target;
    }

    @Override
    public void run() {
        Executor executor = (Executor) ExecutorCall.dispatchGet(5, target);
        ServiceInfo response;
        try {
            response = (ServiceInfo) target.dispatch(2);
        } catch (Exception e) {
            if (e instanceof RequestException) {
                executor.execute(new DispatchTask(this, (RequestException) e));
                return;
            }
            throw (RuntimeException) e;
        }
        executor.execute(new TaskRunner(this, response));
    }
}
