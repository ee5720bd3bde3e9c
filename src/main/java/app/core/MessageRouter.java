/*
 * Routes Handler messages on the given Looper to a StatsReporter. handleMessage sends a fixed code
 * into the switch, which reduces it modulo a value computed from SeedProvider.getIntKey(). Each
 * known msg.what maps to its own reporter code, and some carry obj or arg1 along. Any other what
 * is wrapped in a MessageRunnable and posted to AppContext.mainHandler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageRouter extends Handler {
    private Object dispatchMessage(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                Message msg = (Message) a[0];
                switch (msg.what) {
                    case 4:
                        // For this message kind, obj must hold a Long, or the cast throws.
                        callback.dispatch(311593,(Long) msg.obj);
                        break;
                    case 1:
                        callback.dispatch(292822);
                        break;
                    case 0:
                        callback.dispatch(41303);
                        break;
                    case 3:
                        // arg1 is widened to long before it reaches the reporter.
                        callback.dispatch(322852,(long) msg.arg1);
                        break;
                    case 2:
                        callback.dispatch(165183,(long) msg.arg1);
                        break;
                    default:
                        // Unrecognised messages are handed to the main thread rather than dropped.
                        AppContext.mainHandler.post(new MessageRunnable(this,msg));
                        break;
                }
                return null;
        }
        return null;
    }

    public final StatsReporter callback;

    public MessageRouter(Looper looper, StatsReporter callback) {
        super(looper);
        this.callback = callback;
    }

    public Object dispatch(int c, Object... a) {
        return dispatchMessage(c, a);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(259028,msg);
    }
}
