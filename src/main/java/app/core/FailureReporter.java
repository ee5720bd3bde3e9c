/*
 * Acts as a failure callback that hands each exception to DataTransport.logError and returns
 * nothing.
 */
package app.core;

public final class FailureReporter implements FailureCallback2 {
    private Object dispatchFailure(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 496:
                DataTransport.logError(277798, (Exception) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchFailure(i, objArr);
    }

    @Override
    public final void onFailure(Exception exc) {
        dispatchFailure(15512, exc);
    }
}
