/*
 * Handles messages on the given Looper through a key-reduced dispatcher. A message whose what is 1
 * triggers a call on the LocalBroadcastHub, and any other message goes to the base Handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DelegatingHandler extends Handler {
    public final LocalBroadcastHub callback;

    @Override
    public void handleMessage(Message message) {
        dispatch(274044, message);
    }

    public DelegatingHandler(LocalBroadcastHub localBroadcastManager, Looper looper) {
        super(looper);
        this.callback = localBroadcastManager;
    }

    private Object dispatch(int i, Object... args) {
        // Only a reduced opcode of 2 is handled; anything else returns null and the message is
        // dropped.
        if ((i % (0xcf39c92e ^ SeedProvider.getIntKey())) != 2) {
            return null;
        }
        Message message = (Message) args[0];
        if (message.what == 1) {
            this.callback.dispatch(168931);
        } else {
            super.handleMessage(message);
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
