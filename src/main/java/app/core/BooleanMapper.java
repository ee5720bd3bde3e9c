/*
 * Turns a key into a Boolean by passing it through dispatch. The case chosen depends on the given
 * number modulo a key-derived value. Case 608 hands a Pair2 to CardInputActivity.dispatchStatic,
 * and any other remainder yields null.
 */
package app.core;

public final class BooleanMapper implements Function {
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 608: return (Boolean) CardInputActivity.dispatchStatic(259196, (Pair2<?, ?>) args[0]);
        }
        return null;
    }

    @Override
    public final Object apply(Object key) {
        // apply passes the key as the only vararg, so the case that runs reads it as args[0] and
        // casts it to Pair2.
        return dispatch(45656, key);
    }
    
    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
