package app.core;

/**
 * A queue that an operator exposes to its downstream in place of separate onNext calls (the
 * reactive library's fuseable queue); {@link #requestFusion} says which fusion mode it agrees to.
 */
public interface QueueContract<T> extends Disposable {

    int requestFusion(int mode);

    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();

    default Object dispatch20(int code, Object... args) {
        return null;
    }

    default Object invokeDispatch(int code, Object... args) {
        return null;
    }
}
