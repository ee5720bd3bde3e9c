/*
 * Acts as a Function that turns a Throwable into a List by passing it to AppServiceLocator's
 * static dispatch.
 */
package app.core;

import java.util.List;

public final class ErrorListMapper implements Function {
    private Object dispatchErrors(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:
                return (List) AppServiceLocator.dispatchStatic(206499, (Throwable) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchErrors(i, objArr);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to Throwable inside the switch, so a non-Throwable input fails with
        // a ClassCastException.
        return dispatchErrors(304682, obj);
    }
}
