/*
 * Boolean predicate whose match result comes from BooleanOps applied to the value itself.
 */
package app.core;

public final class FlagPredicate implements Filter2 {

    @Override
    public final boolean matches(Object value) {
        return (Boolean) dispatchInternal(122213, value);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch(opcode % (0xcf39c92e ^ SeedProvider.getIntKey()))
        {
            case 2085:
                // The value must be a Boolean; anything else throws ClassCastException before
                // BooleanOps is reached.
                return ((Boolean) BooleanOps.dispatchStatic(15114, (Boolean) args[0])).booleanValue();

            default:
                return null;
        }
    }
}
