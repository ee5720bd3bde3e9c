package app.core;

/** A {@link ReactiveSource} operator that works on the items of an upstream source. */
public abstract class Transformer<T, U> extends ReactiveSource<U> {

    public final ReactiveSource<T> source;

    public Transformer(ReactiveSource<T> source) {
        this.source = source;
    }
}
