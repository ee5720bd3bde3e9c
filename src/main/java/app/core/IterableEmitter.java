package app.core;

/** Hands each element of an Iterable parameter to the handler it wraps (Retrofit's ParameterHandler.iterable). */
public final class IterableEmitter<T> extends Observable3<Iterable<T>> {
    public final Observable3<T> delegate;

    public IterableEmitter(Observable3<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void subscribeActual(RequestBuilder3 builder, Iterable<T> values) {
        if (values == null) return;
        for (T value : values) {
            delegate.subscribeActual(builder, value);
        }
    }
}
