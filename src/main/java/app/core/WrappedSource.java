package app.core;

/** The {@link ReactiveSource#observeOn} operator: hands the items of its source on on the given scheduler. */
public final class WrappedSource<T> extends Transformer<T, T> {

    public final Scheduler scheduler;

    public WrappedSource(ReactiveSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }
}
