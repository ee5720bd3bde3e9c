/*
 * Holds a Payload and returns it from dispatch when the id's remainder against a divisor from
 * SeedProvider.getIntKey() is 1; any other remainder returns null.
 */
package app.core;

public final class ValueHolder {

    public final Payload payload;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int i, Object... args) {
        Object result;
        if (i % (0xcf39c92e ^ SeedProvider.getIntKey()) != 1) {
            result = null;
        } else {
            result = payload;
        }
        return result;
    }

    public ValueHolder(Payload payload) {
        this.payload = payload;
    }
}
