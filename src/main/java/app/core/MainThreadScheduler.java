/*
 * Holds one shared Scheduler backed by a Handler on the main Looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {

    public static final Scheduler MAIN_THREAD_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);

}
