/*
 * Base for adapters that present an Observable2<T> source as a Flow<U>; wrapped keeps the source
 * and dispatch defers unchanged to Flow.
 */
package app.core;

public abstract class AbstractResultAdapter<T, U> extends Flow<U> {
    public final Observable2<T> wrapped;

    public AbstractResultAdapter(Observable2<T> source) {
        this.wrapped = source;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return super.dispatch(code, args);
    }
}
