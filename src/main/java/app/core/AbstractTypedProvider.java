package app.core;

public abstract class AbstractTypedProvider<T> extends TypedStream<T> implements TypedObserver<T> {
    @Override
    public Object dispatch(int i, Object... objArr) {
        return super.dispatch(i, objArr);
    }
}
