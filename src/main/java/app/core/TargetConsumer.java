/*
 * Wraps a BooleanConverter as a Consumer2. accept sends the value through the code switch, where
 * the matching branch casts it to EmptyResult2 and hands it with the target to
 * BooleanConverter.handle. Each branch returns null.
 */
package app.core;

public final class TargetConsumer implements Consumer2 {

    public final BooleanConverter target;

    public TargetConsumer(BooleanConverter monoCreate) {
        this.target = monoCreate;
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (-818296530 ^ SeedProvider.getIntKey())) {
            case 522:
                Object arg = args[0];
                BooleanConverter.handle(37644, this.target, (EmptyResult2) arg);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public final void accept(Object value) {
        dispatchImpl(244532, value);
    }
}
