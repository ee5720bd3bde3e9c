/*
 * Carries four values into a Runnable so that they can be handed over later. When run, dispatch
 * case 2796 passes owner, listener, priority and callback, in that order, to
 * EventUploader.callStatic. Any other remainder does nothing. Because all four fields are final,
 * every run passes the same values.
 */
package app.core;

public final class TaskRunner2 implements Runnable {
    public final EventUploader owner;
    public final TransportEvent2 listener;
    public final int priority;
    public final Runnable callback;

    public TaskRunner2(EventUploader owner,
                TransportEvent2 listener,
                int priority,
                Runnable callback) {
        this.owner = owner;
        this.listener = listener;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public final void run() {
        dispatch(107908);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 2796: {
                EventUploader uploader = owner;
                TransportEvent2 event = this.listener;
                int eventPriority = priority;
                Runnable next = this.callback;
                EventUploader.callStatic(296572, uploader, event, eventPriority, next);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
