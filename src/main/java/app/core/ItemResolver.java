/*
 * Converts a TemporalAccessor into a CardDate. convert forwards the source to dispatch: case 1
 * builds the CardDate through CardDate.dispatchStatic, case 1015 re-enters invoke with another
 * number, and any other remainder gives null.
 */
package app.core;

public final class ItemResolver implements ResponseConverter {
    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
    @Override
    public Object convert(TemporalAccessor source) {
        return dispatch(278811, source);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 1: return (CardDate) CardDate.dispatchStatic(184008, (TemporalAccessor) args[0]);
            case 1015: return (CardDate) invoke(274043, (TemporalAccessor) args[0]);
        }
        return null;
    }

}
