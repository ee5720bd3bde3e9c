/*
 * A Runnable that, when run, locks on an object obtained from the owning CompletionDispatcher.
 * While holding that lock, it enqueues the stored task on the dispatcher's current CallHandle if
 * there is one. Every other code reaching the switch does nothing and returns null.
 */
package app.core;

public final class CallbackRunnable2 implements Runnable {
    public final CompletionDispatcher owner ;
    public final Task2 callback ;
    private Object runLocked(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796: {
                // The null check and the enqueue both read the handle while this monitor is held.
                // When the handle is null, the task is simply dropped.
                synchronized (CompletionDispatcher.get(217734, this.owner)) {
                    if (CompletionDispatcher.get(120131, this.owner) != null) {
                        ((CallHandle)CompletionDispatcher.get(120131, this.owner)).enqueue(this.callback);
                    }
                    return null;
                }
            }
            default: 
        }
        return null;
    }
    public CallbackRunnable2(CompletionDispatcher completionDispatcher, Task2 task2) {
        this.owner = completionDispatcher;
        this.callback = task2;
    }

    @Override
    public final void run() {
        this.runLocked(152956);
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.runLocked(n, arrobject);
    }
}
