/*
 * Wraps android.util.Log behind one selector-driven dispatch method. The selector is reduced to a
 * case number, and that case either builds a tag string or formats and writes one log line. Each
 * logging case first resolves the real tag through a nested dispatch with the caller's tag. It
 * then checks Log.isLoggable at its own level before formatting, so a disabled level costs no
 * String.format call. The two public methods only forward their arguments to dispatch.
 */
package app.core;

import android.os.Build;
import android.util.Log;

/**
 * 日志工具类 - 封装 Android 日志输出功能，支持标签管理和按级别的条件日志
 */
public final class LogUtil {

    /* 调试日志输出方法 - 支持带元数据的调试信息记录 */
    public static void logDebug(String tag, String message, Object metadata) {
        // The metadata object travels as one element of dispatch's argument array. Which case
        // handles the call depends on the selector's remainder, not on this method.
        dispatch(127638, tag, message, metadata);
    }

    /* 带格式化参数的调试日志方法 - 支持 printf 风格的日志输出 */
    public static void logDebugArgs(String tag, String format, Object... args) {
        // Because tag and format come before it, the args array is packed as a single element of
        // dispatch's varargs, so the receiving case reads it back as one Object[] at position 2.
        dispatch(244013, tag, format, args);
    }

    /* 分派日志操作 - 拼接标签、生成标签以及按级别输出日志 */
    public static Object dispatch(int selector, Object... args) {
        String result = null;
        // The divisor comes from SeedProvider.getIntKey(), so the case reached depends on that key
        // and not only on the literal selector; any remainder outside the listed cases returns
        // null.
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // 拼接两段文本并截断到 23 个字符
                result = (String) args[0] + (String) args[1];
                // Example: a 20-character first part and a 10-character second part give 30
                // characters, and only the first 23 are kept; shorter results pass unchanged.
                if (result.length() > 23) {
                    result = result.substring(0, 23);
                }
                break;
            case 2:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    Object metadata = args[2];
                    // 获取标签并检查日志级别
                    String logTag = (String) dispatch(7513, tag);
                    if (Log.isLoggable(logTag, Log.DEBUG)) {
                        // metadata has the static type Object, so String.format receives it as a
                        // single format argument even when it is itself an array.
                        Log.d(logTag, String.format(message, metadata));
                    }
                    break;
                }
            case 3:
                {
                    String tag = (String) args[0];
                    String format = (String) args[1];
                    Object[] formatArgs = (Object[]) args[2];
                    // 获取标签并检查日志级别
                    String logTag = (String) dispatch(7513, tag);
                    if (Log.isLoggable(logTag, Log.DEBUG)) {
                        // Here the Object[] is passed as the varargs array itself, so each element
                        // fills its own format specifier.
                        Log.d(logTag, String.format(format, formatArgs));
                    }
                    break;
                }
            case 4:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    Throwable throwable = (Throwable) args[2];
                    // 获取标签并检查日志级别
                    String logTag = (String) dispatch(7513, tag);
                    if (Log.isLoggable(logTag, Log.ERROR)) {
                        // The message is logged as given, with no formatting, and the throwable's
                        // stack trace goes to Log.e.
                        Log.e(logTag, message, throwable);
                    }
                    break;
                }
            case 5:
                {
                    String tag = (String) args[0];
                    int sdkInt = Build.VERSION.SDK_INT;
                    String prefix = MethodProvider.decodeWithKey("", (short) (SeedTable.getCachedIndex() ^ 0x6b84));
                    // API 24 以下的标签截断为 23 个字符
                    if (sdkInt < 24) {
                        // Below API 24 the prefixed tag is built by a nested dispatch that
                        // receives prefix and tag as two parts, because Log.isLoggable rejects
                        // tags longer than 23 characters on those releases.
                        result = (String) dispatch(138899, prefix, tag);
                        break;
                    }
                    // From API 24 on, the prefix is joined to the tag with no length cap.
                    result = prefix + tag;
                    break;
                }
            case 6:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    Object metadata = args[2];
                    // 获取标签并检查日志级别
                    String logTag = (String) dispatch(7513, tag);
                    if (Log.isLoggable(logTag, Log.INFO)) {
                        Log.i(logTag, String.format(message, metadata));
                    }
                    break;
                }
            case 7:
                {
                    String tag = (String) args[0];
                    String message = (String) args[1];
                    Object metadata = args[2];
                    // 检查日志级别并输出警告信息
                    String logTag = (String) dispatch(7513, tag);
                    if (Log.isLoggable(logTag, Log.WARN)) {
                        Log.w(logTag, String.format(message, metadata));
                    }
                    break;
                }
            default:
                // The logging cases also end with null, since result is only assigned by the two
                // tag-building cases.
                return null;
        }
        return result;
    }

}
