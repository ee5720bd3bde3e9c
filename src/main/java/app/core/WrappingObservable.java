package app.core;

public final class WrappingObservable<T> extends Flow<T> {
    public final StreamSource<T> source;


    private Object handleCall(int id, Object... args) {
        int op = id % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 11: {
                StreamObserver<? super T> downstream = (StreamObserver<? super T>) args[0];
                source.subscribe(downstream);
                return null;
            }
            default:
                return super.invoke(op, args);
        }
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> downstream) {
        handleCall(11, downstream);
    }

    public WrappingObservable(StreamSource<T> source) {
        this.source = source;
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return handleCall(methodId, args);
    }
}
