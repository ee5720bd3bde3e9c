/*
 * Delivers one stored value to a subscriber when run on some executor. run forwards to dispatch,
 * whose case 2796 passes value to subscriber.downstream.onNext, and any other remainder does
 * nothing.
 */
package app.core;

public final class OnNextTask implements Runnable {
    public final DelayedObserver subscriber;
    public final Object value;

    public OnNextTask(DelayedObserver subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void run() {
        dispatch(59106);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 2796:{
                subscriber.downstream.onNext(value);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
