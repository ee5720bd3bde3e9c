/*
 * A Consumer2 that hands each accepted item, cast to EmptyResult2, to
 * BooleanConverter.dispatchStatic together with the converter captured at construction.
 */
package app.core;

public final class ActionForwarder implements Consumer2 {
    /**
     * accept and dispatch both land here. The case is picked by the code's remainder modulo a
     * divisor derived from SeedProvider.getIntKey(), and unmatched codes return null with no
     * effect.
     */
    private Object dispatchAccept(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522: {
                Object obj = args[0];
                BooleanConverter.dispatchStatic(195313, this.converter, (EmptyResult2) obj);
                return null;
            }
            default:
                return null;
        }
    }

    public final BooleanConverter converter;

    public ActionForwarder(BooleanConverter booleanConverter) {
        this.converter = booleanConverter;
    }

    @Override
    public final void accept(Object obj) {
        dispatchAccept(270810, obj);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchAccept(code, args);
    }
}
