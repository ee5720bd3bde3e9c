package app.core;

/** Delivers the (possibly delayed) error of a {@link DelayedObserver}, then releases its worker. */
public final class ErrorNotifier implements Runnable {

    public final DelayedObserver<?> subscriber;
    public final Throwable error;

    public ErrorNotifier(DelayedObserver<?> subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public void run() {
        try {
            subscriber.downstream.onError(error);
        } finally {
            subscriber.scheduler.dispose();
        }
    }
}
