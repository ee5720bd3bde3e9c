package app.core;

/** The reactive library's single: emits one value or an error to each {@link Observer2}. */
public abstract class Single<T> implements SingleSource<T> {

    public abstract void subscribeActual(Observer2<? super T> observer);

    // Subclasses hand codes that they don't handle to these; the base class handles none.
    public Object dispatch20(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }

    @Override
    public final void subscribe(Observer2<? super T> observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }
}
