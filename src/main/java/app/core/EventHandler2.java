/*
 * Receives Android messages on a given Looper and forwards each one, by its what code, to a
 * ConnectivityListener through that listener's id-based dispatch. handleMessage and the public
 * dispatch both go through handleEvent, which picks its branch from the id modulo a key-derived
 * value. Messages whose what code has no branch are wrapped and posted to the shared AppContext
 * handler.
 */
package app.core;

import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class EventHandler2 extends Handler {
    /**
     * Target of every recognised message; it is set once in the constructor and never replaced.
     */
    public final ConnectivityListener listener;

    public EventHandler2(Looper looper, ConnectivityListener net) {
        super(looper);
        listener = net;
    }

    @Override
    public void handleMessage(Message msg) {
        // The Message travels as the single varargs element, so the branch below reads it back as
        // args[0].
        handleEvent(63820, msg);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                Message message = (Message) args[0];
                // Each what code needs a matching payload type in obj: LoadRequest for 1 and 2,
                // ConnectionUpdate for 4 to 6, NetworkInfo for 9. A different type throws
                // ClassCastException.
                switch (message.what) {
                    case 1:
                        listener.dispatch(41311, (LoadRequest) message.obj);
                        break;
                    case 2:
                        listener.dispatch(270298, (LoadRequest) message.obj);
                        break;
                    case 4:
                        listener.dispatch(337871, (ConnectionUpdate) message.obj);
                        break;
                    case 5:
                        listener.dispatch(262796, (ConnectionUpdate) message.obj);
                        break;
                    case 6:
                        // This branch passes an extra false flag, unlike codes 4 and 5, which
                        // carry the same ConnectionUpdate payload.
                        listener.dispatch(90108, (ConnectionUpdate) message.obj, false);
                        break;
                    case 7:
                        listener.dispatch(78843);
                        break;
                    case 9:
                        listener.dispatch(90109, (NetworkInfo) message.obj);
                        break;
                    case 10:
                        // Only arg1 equal to 1 becomes true; 0, 2 or any other value becomes
                        // false.
                        listener.dispatch(33794, message.arg1 == 1);
                        break;
                    case 11:
                        listener.dispatch(274056, message.obj);
                        break;
                    case 12:
                        listener.dispatch(180207, message.obj);
                        break;
                    default:
                        // Unhandled codes are not dropped: the message is wrapped together with
                        // this handler and run later on the shared handler.
                        AppContext.handler.post(new MessageRunnable2(this, message));
                        break;
                }
                return null;
        }

        return null;
    }
}
