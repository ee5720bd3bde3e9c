/*
 * Response converter that turns a tdQ into a UHQ by passing it to UHQ's static dispatcher. convert
 * and dispatch both enter one private switch, where one case re-enters dispatch with another code.
 */
package app.core;

public final class ValueMapper implements ResponseConverter {

    private Object dispatch68(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return (UHQ) UHQ.EQd(150169, (tdQ) args[0]);
            case 1015:
                return (UHQ) dispatch(187701, (tdQ) args[0]);
        }
        // Remainders with no matching case return null.
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch68(code, args);
    }

    @Override
    public Object convert(tdQ temporal) {
        return dispatch68(368907, temporal);
    }
}
