/*
 * Keeps a shared LogTagHelper instance that is created lazily and can be replaced, with both steps
 * held under the class lock. It also builds log tags by joining a decoded prefix with the first
 * MAX_TAG_LENGTH characters of a name.
 */
package app.core;

public abstract class LogTagHelper {
    public static final int MAX_TAG_LENGTH = 20;
    public static LogTagHelper instance;

    public LogTagHelper(int level) {
    }

    public static Object dispatchStatic(int transactionCode, Object... objectArr) {
        Object result = null;
        switch (transactionCode % (0xcf39c92e ^ DispatchSeed.value())) {
            case 8: {
                synchronized (LogTagHelper.class) {
                    if (instance == null) {
                        // The first request creates a DefaultLogger with level 3. Later requests
                        // return that same instance until the replace branch swaps it.
                        instance = new DefaultLogger(3);
                    }
                    result = instance;
                }
                break;
            }

            case 9: {
                LogTagHelper logger = (LogTagHelper) objectArr[0];
                synchronized (LogTagHelper.class) {
                    // The replacement happens under the same lock as creation, so a concurrent
                    // reader sees either the old instance or the new one.
                    instance = logger;
                }
                break;
            }

            case 10: {
                String str = (String) objectArr[0];
                final int length = str.length();
                StringBuilder builder = new StringBuilder(23).append(TextDecoder.decode("", (short) (TagSeed.value() ^ 0x32f7)));
                int maxLength = MAX_TAG_LENGTH;
                // A 25-character name keeps its first 20 characters, and an 8-character name is
                // kept whole. At exactly 20 characters, substring returns the same text.
                result = builder.append(length >= maxLength ? str.substring(0, maxLength) : str).toString();
                break;
            }

            default:
                return null;
        }
        return result;
    }

    public static Object staticDispatch(int transactionCode, Object... objectArr) {
        return dispatchStatic(transactionCode, objectArr);
    }

    public abstract Object dispatch(int transactionCode, Object... objectArr);
}
