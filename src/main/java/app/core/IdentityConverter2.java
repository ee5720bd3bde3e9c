/*
 * A stateless singleton converter that returns its ResponseBody2 argument unchanged. convert
 * passes the body to dispatch, whose converting branch calls back into call with another selector
 * to reach the identity branch.
 */
package app.core;

public final class IdentityConverter2 implements Converter3 {
    public static final IdentityConverter2 INSTANCE = new IdentityConverter2();

    @Override
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public Object convert(Object obj) {
        return dispatch(154732, obj);
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // The cast only checks the type; any other argument type throws
                // ClassCastException.
                return (ResponseBody2) objArr[0];
            case 818:
                return (ResponseBody2) call(33787, (ResponseBody2) objArr[0]);
            default:
                return null;
        }
    }
}
