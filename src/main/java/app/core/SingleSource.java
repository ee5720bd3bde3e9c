package app.core;

/** A source of one value or an error, subscribed to by an {@link Observer2} (the reactive library's single source). */
public interface SingleSource<T> {

    void subscribe(Observer2<? super T> observer);
}
