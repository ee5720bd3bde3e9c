/*
 * Abstract base with a no-op integer-keyed dispatch. A remainder of 1, after reducing the action
 * modulo a seed-derived divisor, gives false, and every other remainder gives null.
 */
package app.core;

public abstract class FlagBase {

    public FlagBase() {
    }

    /**
     * The marker argument is ignored, and construction delegates to the no-argument constructor.
     */
    public FlagBase(ConstructorMarker marker) {
        this();
    }

    private Object activateRequests(int action, Object... params) {
        switch (action % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return false;
            case 2:
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... params) {
        return activateRequests(action, params);
    }
}
