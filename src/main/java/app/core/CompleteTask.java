package app.core;

/** Delivers the delayed completion of a {@link DelayedObserver}, then releases its worker. */
public final class CompleteTask implements Runnable {

    public final DelayedObserver<?> subscriber;

    public CompleteTask(DelayedObserver<?> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        try {
            subscriber.downstream.onComplete();
        } finally {
            subscriber.scheduler.dispose();
        }
    }
}
