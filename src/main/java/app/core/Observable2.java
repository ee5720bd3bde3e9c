package app.core;

/** A source of signals that an {@link Observer} subscribes to (the reactive library's observable source). */
public interface Observable2<T> {

    void subscribe(Observer<? super T> observer);
}
