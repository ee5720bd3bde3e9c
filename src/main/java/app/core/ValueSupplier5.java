/*
 * Supplies an Integer as a TypedCallback: get dispatches a fixed key, and its value branch reads
 * an Integer from a static lookup backed by AppConstants. Another static branch returns a shared
 * instance from DependencyHolder2. A remainder with no case yields null instead of a number.
 */
package app.core;

public final class ValueSupplier5 implements TypedCallback {
    public static Object dispatchStaticValue(int fieldId, Object... args) {
        Object result;
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 3:
                result = (ValueSupplier5) DependencyHolder2.dispatch(120130);
                break;
            case 4:
                // Unboxes and reboxes the AppConstants result, so a null from it throws
                // NullPointerException.
                result = ((Integer) AppConstants.dispatch(172687)).intValue();
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatchGet(int fieldId, Object... args) {
        Integer value;
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 1:
                // The static lookup must produce an Integer here; a null from it throws
                // NullPointerException when intValue is called.
                value = ((Integer) dispatchStaticValue(63822)).intValue();
                break;
            case 1086:
                value = (Integer) dispatch(101359);
                break;
            default:
                return null;
        }
        return value;
    }

    @Override
    public Object dispatch(int fieldId, Object... args) {
        return dispatchGet(fieldId, args);
    }

    @Override
    public Object get() {
        return dispatchGet(350208);
    }
}
