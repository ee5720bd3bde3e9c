/*
 * A Callable that returns FactoryHolder.INSTANCE_FACTORY. One case returns it directly, and the
 * other re-enters through dispatch and casts the result to InstanceFactory. Which case runs
 * depends on the code modulo a key-derived value.
 */
package app.core;

import java.util.concurrent.Callable;

public final class InstanceCallable implements Callable {

    @Override
    public Object call() {
        return (Object) handle(316065);
    }

    private Object handle(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 1:
                return FactoryHolder.INSTANCE_FACTORY;

            case 729:
                return (InstanceFactory) dispatch(180193);

            default:
                return null;
        }
    }

    public Object dispatch(int op1, Object... op2) {
        return handle(op1, op2);
    }
}
