/*
 * Consumer of Throwables that, through a coded switch, wraps an accepted Throwable in a
 * WrappedException and hands it to RxHooks.
 */
package app.core;

public final class ThrowableConsumer implements Consumer2 {

    private Object handleThrowable(int code, Object... args) {
        int key = 0xcf39c92e ^ SeedProvider.getIntKey();
        switch (code % key) {

            case 522:
                // Re-enters through dispatch with another code, whose remainder selects the
                // handling case.
                this.dispatch(371647, (Throwable) args[0]);
                return null;
            case 1:
                Throwable throwable = (Throwable) args[0];
                // The Throwable reaches RxHooks only wrapped, never as passed in.
                RxHooks.dispatch(172700, new WrappedException(throwable));
                return null;
        }

        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleThrowable(code, args);
    }

    @Override
    public void accept(final Object key) {
        handleThrowable(282072, key);
    }
}
