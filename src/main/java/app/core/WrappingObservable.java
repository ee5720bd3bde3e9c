/*
 * Flow that forwards each subscription to a wrapped Observable2. subscribeActual passes the
 * downstream observer to source.subscribe through handleCall, and ids that match no case fall back
 * to Flow's invoke.
 */
package app.core;

public final class WrappingObservable<T> extends Flow<T> {
    public final Observable2<T> source;


    private Object handleCall(int id, Object... args) {
        int op = id % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 11: {
                Observer<? super T> downstream = (Observer<? super T>) args[0];
                source.subscribe(downstream);
                return null;
            }
            default:
                // Passes the reduced remainder op to super.invoke, not the original id.
                return super.invoke(op, args);
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> downstream) {
        handleCall(11, downstream);
    }

    public WrappingObservable(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public Object invoke(int methodId, Object... args) {
        return handleCall(methodId, args);
    }
}
