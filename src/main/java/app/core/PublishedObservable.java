package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reactive library's published observable: all subscribers share one subscription to the
 * source, made when {@link #subscribeActual(Consumer2)} connects; {@link MulticastSubject} passes
 * the items on.
 */
public final class PublishedObservable<T> extends AbstractObservable<T> {

    public final Observable2<T> source;
    public final AtomicReference<MulticastSubject<T>> current = new AtomicReference<>();

    public PublishedObservable(Observable2<T> source) {
        this.source = source;
    }

    private MulticastSubject<T> currentSubject() {
        while (true) {
            MulticastSubject<T> subject = current.get();
            if (subject != null && !(Boolean) subject.dispatch(2)) {
                return subject;
            }
            MulticastSubject<T> fresh = new MulticastSubject<>(current);
            if (current.compareAndSet(subject, fresh)) {
                return fresh;
            }
        }
    }

    @Override
    public void subscribeActual(Consumer2<? super Disposable> connection) {
        MulticastSubject<T> subject = currentSubject();
        boolean doConnect = !subject.started.get() && subject.started.compareAndSet(false, true);
        connection.accept(subject);
        if (doConnect) {
            source.subscribe(subject);
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        AtomicObserverDisposable<T> inner = new AtomicObserverDisposable<>(observer);
        observer.onSubscribe(inner);
        while (true) {
            MulticastSubject<T> subject = currentSubject();
            if (subject.add(inner)) {
                inner.setSubscription(subject);
                return;
            }
        }
    }
}
