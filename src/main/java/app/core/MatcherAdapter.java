/*
 * Filter2 implementation whose matches call hands the item to LoginActivity.dispatchStatic through
 * a private evaluator and unboxes the Boolean it returns.
 */
package app.core;

public final class MatcherAdapter implements Filter2 {
    private Object evaluate(int ordinal, Object... objects) {
        switch (ordinal % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2085: {
                return (Boolean) LoginActivity.dispatchStatic(172746, objects[0]);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int ordinal, Object... objects) {
        return this.evaluate(ordinal, objects);
    }

    @Override
    public final boolean matches(Object item) {
        // If the code does not land on the handled branch, evaluate returns null and this unboxing
        // throws NullPointerException.
        return (Boolean) this.evaluate(178523, item);
    }
}
