package app.core;

import android.util.Log;

/** The default {@link LogTagHelper}: writes to android.util.Log at or above its level. */
public class DefaultLogger extends LogTagHelper {
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.DEBUG, Log.ERROR, Log.INFO, Log.VERBOSE, Log.WARN};
    private final int level;

    public DefaultLogger(int level) {
        super(level);
        this.level = level;
    }

    @Override
    public Object dispatch(int transactionCode, Object... objectArr) {
        int op = transactionCode % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op < 1 || op >= PRIORITIES.length || PRIORITIES[op] < level) {
            return null;
        }
        String message = (String) objectArr[1];
        Throwable[] errors = objectArr.length > 2 ? (Throwable[]) objectArr[2] : new Throwable[0];
        if (errors.length > 0) {
            message = message + '\n' + Log.getStackTraceString(errors[0]);
        }
        Log.println(PRIORITIES[op], (String) objectArr[0], message);
        return null;
    }
}
