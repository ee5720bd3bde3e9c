/*
 * Removes a named entry from a shared registry under the registry's lock. If an entry was present,
 * it also removes that name's callback and calls it with the name; otherwise it logs a message
 * formatted with the name.
 */
package app.core;

public class WorkCleanupRunnable implements Runnable {
    public final WorkRegistry registry;
    public final String workName;

    public WorkCleanupRunnable(WorkRegistry workRegistry, String workName) {
        this.registry = workRegistry;
        this.workName = workName;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                // Holding registry.lock makes removing the runnable and the callback one step for
                // other code that locks the same object.
                synchronized (this.registry.lock) {
                    Object remove = this.registry.runnables.remove(this.workName);
                    // A callback is only taken and called when a runnable was registered. A
                    // callback registered without a runnable stays in the map.
                    if (remove != null) {
                        Callback consumer = this.registry.callbacks.remove(this.workName);
                        if (consumer != null) {
                            // The callback runs while the lock is still held.
                            consumer.accept(this.workName);
                        }
                    } else {
                        ((LogTagHelper) LogTagHelper.dispatchStatic(165184)).invoke(240257, HashUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffaafc), (short) (MersenneRandom.nextInt() ^ 0xffffd53b)), String.format(StringHelper.transformString("", (short) (SecureRandomSource.nextInt2() ^ 0x458)), this.workName), new Throwable[0]);
                    }
                }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void run() {
        dispatch(280592);
    }
}
