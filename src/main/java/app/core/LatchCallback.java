/*
 * Lets one thread block until an asynchronous success or failure arrives, using a single-count
 * CountDownLatch. onSuccess and onFailure route through one integer-keyed handler, keyed from
 * SeedProvider.getIntKey(). One case waits on the latch, and the others count it down while
 * ignoring their payload. Any throwable, including InterruptedException from await, leaves handle
 * unchecked through rethrow.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

/**
 * 同期的制御
 */
public final class LatchCallback implements ResultListener, FailureCallback {

    /**
     * With a count of 1, the first success or failure releases every waiter, and later countdowns
     * have no further effect.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchCallback(byte[] data) {
    }

    private Object handle(int method, Object... args) {
        try {
            switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    // Blocks until some other thread delivers a result or an error. If either
                    // already arrived, it returns at once.
                    latch.await();
                    break;
                case 2360: {
                    Exception error = (Exception) args[0];
                    latch.countDown();
                    break;
                }
                case 2508: {
                    Object result = args[0];
                    latch.countDown();
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Passes the original throwable through unchanged rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public final void onFailure(Exception error) {
        handle(62424, error);
    }

    @Override
    public final void onSuccess(Object result) {
        handle(175192, result);
    }

    /**
     * The unchecked generic cast lets checked throwables escape without a throws clause. The
     * declared return value is never produced, since the method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
