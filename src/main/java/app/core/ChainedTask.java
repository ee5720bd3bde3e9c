/*
 * CallbackTask that, when executed, passes its connector and fallback task to
 * ServiceConnector.handle under a fixed code. Both execute and the dispatch override run through
 * dispatchAction, which handles one remainder of a key-derived divisor and forwards every other
 * one, already reduced, to the superclass.
 */
package app.core;

public final class ChainedTask extends CallbackTask {

    public final ServiceConnector connector;

    public final CallbackTask fallback;

    public ChainedTask(ServiceConnector connector, TaskCompletionSource2 task, CallbackTask fallback) {
        super(task);
        this.connector = connector;
        this.fallback = fallback;
    }

    private Object dispatchAction(int i, Object... objArr) {
        int parseInt = SeedProvider.getIntKey() ^ 0xcf39c92e;
        switch (i % parseInt) {
            case 1:
                ServiceConnector.handle(337867, this.connector, this.fallback);
                return null;
            default:
                return super.dispatch(i % parseInt, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchAction(i, objArr);
    }

    @Override
    public final void execute() {
        dispatchAction(322845);
    }

}
