/*
 * Gathers seconds and nanos and then builds a TimeAmount from them. Cases 2 and 3 set a field and
 * return this, so calls can be chained, and case 1 builds the result.
 */
package app.core;

public final class TimeAccumulator {
    public long seconds = 0;
    public long nanos = 0;

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 1: return new TimeAmount(seconds, nanos);
            case 2: this.seconds = (long) args[0]; return this;
            case 3: this.nanos = (long) args[0]; return this;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
