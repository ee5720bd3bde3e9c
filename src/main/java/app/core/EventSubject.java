package app.core;

/**
 * The lifecycle events' subject (the reactive library's BehaviorSubject as the lifecycle classes use it):
 * a new subscriber gets the latest event, then each new one; kept in the tree's value relay.
 */
public final class EventSubject<T> extends Flow<T> {
    private final PublishSubject3<T> relay = PublishSubject3.create();

    public static <T> EventSubject<T> create() {
        return new EventSubject<>();
    }

    public void onNext(T t) {
        relay.accept(t);
    }

    public T getValue() {
        return relay.getValue();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        relay.subscribe(observer);
    }
}
