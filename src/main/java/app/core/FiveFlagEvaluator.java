/*
 * Applies a five-argument boolean operation by casting each argument to Boolean and passing all
 * five, in order, to CardInputActivity.dispatchStatic. A non-Boolean argument fails with
 * ClassCastException, and a key remainder other than the handled case yields null.
 */
package app.core;

public final class FiveFlagEvaluator implements FlagOperation<Object, Object, Object, Object, Object, Boolean> {
    public Object dispatch(int key, Object... args) {
        switch(key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2177:
                Boolean first = (Boolean)args[0];
                Boolean second = (Boolean)args[1];
                Boolean third = (Boolean)args[2];
                Boolean fourth = (Boolean)args[3];
                Boolean fifth = (Boolean)args[4];
                return (Boolean) CardInputActivity.dispatchStatic(153985, first, second, third, fourth, fifth);
            default:
                return null;
        }
    }

    @Override
    public final Boolean apply(Object first, Object second, Object third, Object fourth, Object fifth) {
        return (Boolean) this.dispatch(17193, first, second, third, fourth, fifth);
    }
}
