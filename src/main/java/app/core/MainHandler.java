/*
 * Wraps a Handler on the main looper behind an opcode dispatch. One branch cancels pending posts
 * of a Runnable, another schedules a Runnable after a delay, and any other remainder does nothing
 * and returns null.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainHandler implements DispatchTarget5 {
    public final Handler handler = (Handler) HandlerFactory4.dispatchHandler(304075, Looper.getMainLooper());

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 248:{
                Runnable runnable = (Runnable) args[0];
                handler.removeCallbacks(runnable);
                return null;
            }
            case 349:{
                // The delay comes first and must be boxed as a Long, because an Integer here fails
                // the cast with ClassCastException.
                long ms = (long) args[0];
                Runnable runnable = (Runnable) args[1];
                handler.postDelayed(runnable, ms);
                return null;
            }
           default:return null;
        }

    }
}
