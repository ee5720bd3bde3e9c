package app.core;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/** The static log facade: planted loggers get every call through {@link LogBroadcaster}. */
public final class EventDispatcher2 {
    private static final List<AbstractLogger> listeners = new ArrayList<>();
    public static volatile AbstractLogger[] listenersArray = new AbstractLogger[0];
    private static final LogBroadcaster broadcaster = new LogBroadcaster();

    private EventDispatcher2() {
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: // debug(message, args)
                return broadcaster.invoke(2, args);
            case 3: // error(message, args)
                return broadcaster.invoke(3, args);
            case 4: // error(throwable, message, args)
                return broadcaster.invoke(4, args);
            case 5: // info(message, args)
                return broadcaster.invoke(6, args);
            case 9: // warn(message, args)
                return broadcaster.invoke(8, args);
            case 7: // init(debuggable): a debuggable build logs to logcat
                if ((Boolean) args[0]) {
                    plant(new LogcatLogger());
                }
                return null;
            default:
                return null;
        }
    }

    static void plant(AbstractLogger logger) {
        synchronized (listeners) {
            listeners.add(logger);
            listenersArray = listeners.toArray(new AbstractLogger[0]);
        }
    }

    /** Writes each message to android.util.Log under the caller's tag. */
    static final class LogcatLogger extends AbstractLogger {
        @Override
        public Object dispatch(int code, Object... args) {
            if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) != 7) {
                return super.dispatch(code, args);
            }
            String tag = (String) args[1];
            Log.println((Integer) args[0], tag != null ? tag : EventDispatcher2.class.getSimpleName(), (String) args[2]);
            return null;
        }
    }
}
