package app.core;

/**
 * Adapts a Boolean consumer callback to a static call on PasscodeActivity2. Both accept and
 * dispatch pass a call code into handleValue. The matching case hands the held target and the
 * first argument to dispatchStatic, and any other code does nothing and returns null.
 */
public final class BooleanConsumer4 implements Consumer2 {
        // The call code is reduced by the runtime key to pick the handler.
        private Object handleValue(int dispatchCode, Object... args) {
            switch (dispatchCode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 522:
                    // The args array needs at least one element, and that element must be a
                    // Boolean or the cast throws ClassCastException.
                    PasscodeActivity2.dispatchStatic(352882, this.target, (Boolean) args[0]);
                    return null;
                default:
                    return null;
            }
        }
    public final PasscodeActivity2 target;

    public BooleanConsumer4(PasscodeActivity2 target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        handleValue(71848, obj);
    }

    @Override
    public Object dispatch(int a0, Object... a1) {
        return handleValue(a0, a1);
    }
}
