/*
 * Handler bound to the supplied Looper; handleMessage and invoke both lead into dispatch, whose
 * only active branch posts a fresh empty message one second later.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DelayedHandler extends Handler {

    public DelayedHandler(Looper looper) {
        super(looper);
    }

    private Object dispatch(int f, Object... a) {
        // The selector is reduced modulo a value built from SessionController.decodeInt().
        // Remainder 2 schedules the message, and every other remainder returns null without
        // acting.
        switch (f % (0xcf39c92e ^ SessionController.decodeInt())) {
        case 2:
            sendMessageDelayed(obtainMessage(), 1000L);
            return null;
        }
        return null;
    }

    public Object invoke(int f, Object... a) {
        return dispatch(f, a);
    }

    @Override public void handleMessage(Message msg) { dispatch(236504, msg); }
}
