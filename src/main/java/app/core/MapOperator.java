/*
 * Subscribes the wrapped source with a MappingObserver holding the downstream observer and mapper.
 * subscribeActual and dispatch go through dispatchSubscribe, which reduces the code modulo a
 * key-derived divisor; remainder 11 subscribes, others go to AbstractResultAdapter.
 */
package app.core;

public final class MapOperator<T, U> extends AbstractResultAdapter<T, U> {

    public final Function<? super T, ? extends U> mapper;

    public MapOperator(Observable2<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        dispatchSubscribe(112631, observer);
    }

    private Object dispatchSubscribe(int i, Object... args) {
        int code = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 11: {
                Observer observer = (Observer) args[0];
                // Each subscription gets its own MappingObserver, so observers share only the
                // mapper.
                this.wrapped.subscribe(new MappingObserver<>(observer, this.mapper));
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSubscribe(i, args);
    }

}
