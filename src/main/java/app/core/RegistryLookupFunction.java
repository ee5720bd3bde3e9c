/*
 * Adapts a HomeActivity into a Function. apply sends its input through the code switch. The
 * matching branch casts the input to String and returns the Pair2 that
 * HomeActivity.handleStaticEvent gives for this activity and that string. Any other code gives
 * null.
 */
package app.core;

public final class RegistryLookupFunction implements Function {

    public final HomeActivity registry;

    public RegistryLookupFunction(HomeActivity hilt_SplashActivity) {
        this.registry = hilt_SplashActivity;
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (-818296530 ^ SeedProvider.getIntKey())) {
            case 608:
                Object arg = args[0];
                return (Pair2) HomeActivity.handleStaticEvent(326655, this.registry, (String) arg);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public final Object apply(Object input) {
        return dispatchImpl(143260, input);
    }
}
