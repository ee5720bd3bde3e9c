/*
 * Abstract Flow that is also an Observer of the same type, passing dispatch straight to Flow.
 */
package app.core;

public abstract class AbstractTypedProvider<T> extends Flow<T> implements Observer<T> {
    @Override
    public Object dispatch(int i, Object... objArr) {
        return super.dispatch(i, objArr);
    }
}
