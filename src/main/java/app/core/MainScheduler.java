/*
 * Provides schedulers for Android loopers. A main-thread scheduler is built once at class load
 * through Schedulers.callOnMain, and scheduler() returns it after passing it through Schedulers'
 * hook. create wraps any looper's Handler in a HandlerScheduler with an async flag.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

public final class MainScheduler {
    /**
     * Created once when the class initialises and shared by every scheduler() call.
     */
    public static final Scheduler MAIN_SCHEDULER = Schedulers.callOnMain(new MainSchedulerCallable());

    /** The scheduler of the main thread, as the plugins hook hands it on (case 4). */
    public static Scheduler scheduler() {
        return (Scheduler) dispatch(4);
    }

    @SuppressLint({"NewApi"})
    public static Scheduler create(Looper looper, boolean z) {
        return (Scheduler) dispatch(356633, looper, Boolean.valueOf(z));
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                // The one-argument form sets the async flag to false.
                return create((Looper) objArr[0], false);
            case 3:
                Looper looper = (Looper) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                // A null looper is rejected with NullPointerException instead of building a
                // Handler from it.
                if (looper != null) {
                    return new HandlerScheduler(new Handler(looper), booleanValue);
                }
                throw new NullPointerException(MessageCipher.decode("", (short) (ShiftSeed.value() ^ 0x46ae)));
            case 4:
                return (Scheduler) Schedulers.dispatchStatic(183951, MAIN_SCHEDULER);
            default:
                return null;
        }
    }
}
