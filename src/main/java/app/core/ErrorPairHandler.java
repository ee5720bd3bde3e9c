/*
 * Accepts a pair of throwables through dispatch and returns null for every selector.
 */
package app.core;

public final class ErrorPairHandler extends DispatchBase2 {

    private Object handle(int n, Object... objArr) {
        switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // Both casts still run, so arguments that are not Throwables throw
                // ClassCastException even though neither value is used.
                Throwable throwable = (Throwable) objArr[0];

                Throwable th2 = (Throwable) objArr[1];

                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... objArr) {
        return handle(n, objArr);
    }
}
