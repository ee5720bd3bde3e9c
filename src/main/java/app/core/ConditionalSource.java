/*
 * Transformer from a source of T to T that only stores a Scheduler and a stop-on-error flag,
 * handing the source to its parent.
 */
package app.core;

public final class ConditionalSource<T> extends Transformer<T, T> {
    public final Scheduler predicate;
    public final boolean stopOnError;

    public ConditionalSource(ReactiveSource<T> reactiveSource, Scheduler predicate2, boolean stopOnError2) {
        super(reactiveSource);
        this.predicate = predicate2;
        this.stopOnError = stopOnError2;
    }
}
