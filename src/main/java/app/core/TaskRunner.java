/*
 * Runs one deferred call. run goes through handle with a fixed op code to a case that gets a
 * Dispatcher19 from the host's target through ExecutorCall and passes it the payload's suffix.
 * Host and payload are fixed at construction.
 */
package app.core;

public class TaskRunner implements Runnable {
    /** Obfuscator runtime: CardApplication.onCreate resets static state here; this class keeps none. */
    public static void reset() {
    }

    public final CallbackRunner host;
    public final ServiceInfo payload;

    private Object handle(int op, Object... params) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                ((Dispatcher19) ExecutorCall.dispatchGet(105116, host.target)).dispatch(79219, payload.suffix);
        }
        return null;
    }

    public TaskRunner(CallbackRunner host, ServiceInfo payload) {
        this.host = host;
        this.payload = payload;
    }

    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

    @Override
    public void run() {
        handle(340656);
    }
}
