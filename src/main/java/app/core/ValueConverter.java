/*
 * Converts a tdQ response into a TemporalValue through a static TemporalValue routine. convert
 * routes through an integer-keyed handler whose ids are reduced modulo a value from
 * SeedProvider.getIntKey().
 */
package app.core;

public final class ValueConverter implements ResponseConverter {

    private Object handle(int method, Object... args) {
        TemporalValue value;
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                value = (TemporalValue) TemporalValue.invokeStatic(86358, (tdQ) args[0]);
                break;
            case 1015:
                // This case does not call the static routine directly. It re-enters through
                // dispatch with another id.
                value = (TemporalValue) dispatch(78835, (tdQ) args[0]);
                break;
            default:
                // Unmatched ids return null, and convert passes that null straight back to its
                // caller.
                return null;
        }
        return value;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public Object convert(tdQ response) {
        return handle(230009, response);
    }

}
