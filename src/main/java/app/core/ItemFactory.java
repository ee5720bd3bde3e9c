/*
 * Converts a TemporalAccessor into an EpochInstant. convert hands the accessor to handle, which
 * picks a branch by code modulo a SeedProvider-derived value: one branch re-enters through
 * dispatch with another code, another builds the result with EpochInstant.of, and any other code
 * yields null.
 */
package app.core;

public final class ItemFactory implements ResponseConverter{
    @Override
    public Object convert(TemporalAccessor ta) {
        return (Object)handle(177453, ta);
    }


    private Object handle(int code, Object... args){
        switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())){
            case 1015:
                return (EpochInstant)dispatch(210225, (TemporalAccessor)(args[0]));
            case 1:
                return (EpochInstant)EpochInstant.of(93866, (TemporalAccessor)args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args){
        return handle(code, args);
    }
}
