/*
 * Reports whether system tracing is enabled by reflectively looking up a tag field and a static
 * method on android.os.Trace, then caching both in static fields. While nothing is cached,
 * isTraceEnabled tries a TraceHelper path first, and falls back to the reflective case if that
 * helper cannot be linked. Reflection failures are logged at verbose level and reported as
 * disabled. Exceptions thrown by the invoked method itself are rethrown as runtime exceptions. Two
 * other cases forward to TraceSections, one with a string argument and one without.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Trace;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceReflection {
    /**
     * Assigned together with isEnabledMethod on the first successful lookup.
     */
    public static long traceTag;

    /**
     * Null until the reflective lookup succeeds. Access is not synchronized, so concurrent first
     * calls may each perform the lookup.
     */
    public static Method isEnabledMethod;

    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        return ((Boolean) handleTrace(120132)).booleanValue();
    }

    public static Object handleTrace(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                TraceSections.invoke(82589, (String) objArr[0]);
                return null;
            case 2:
                TraceSections.invoke(123884);
                return null;
            case 3:
                String str = (String) objArr[0];
                Exception e = (Exception) objArr[1];
                // The invoked method's own failure arrives wrapped. Its cause is rethrown as is if
                // it is a RuntimeException, and wrapped in a new RuntimeException otherwise.
                if (e instanceof InvocationTargetException) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    }
                    throw new RuntimeException(cause);
                }
                // Any other reflection failure is only logged, with the method name placed between
                // two decoded pieces.
                Log.v(ByteScanner.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0x1d17), (short) (SecureRandomSource.nextInt2() ^ 0x2bc8)), PermissionHelper.decodeKeyed("", (short) (SeededRandom.nextSecureInt() ^ 0x18eb)) + str + ReflectionHelper.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0xffffd3bd)), e);
                return null;
            case 4:
                try {
                    if (isEnabledMethod == null) {
                        return (Boolean) TraceHelper.dispatch(304075);
                    }
                } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
                }
                // Reached when the method is already cached, or when the helper raised
                // NoSuchMethodError or NoClassDefFoundError, which are swallowed above.
                return (Boolean) handleTrace(341619);
            case 5:
                String methodName = StringHelper.decodeString("", (short) (SeedTable.getCachedIndex() ^ 0x5be0));
                try {
                    if (isEnabledMethod == null) {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x7fc8);
                        int[] codes = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int index = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            CodeStrategy strategy = CodeStrategy.forCode(ch);
                            codes[index] = strategy.shift((key ^ index) + strategy.offset(ch));
                            index++;
                        }
                        String fieldName = new String(codes, 0, index);
                        // The field is static, so getLong is called with null as the instance.
                        traceTag = Trace.class.getField(fieldName).getLong(null);
                        // The method takes a single primitive long, matching the cached tag passed
                        // on every invoke.
                        isEnabledMethod = Trace.class.getMethod(methodName, Long.TYPE);
                    }
                    boolean enabled = (Boolean) isEnabledMethod.invoke(null, Long.valueOf(traceTag));
                    return enabled;
                } catch (Exception e2) {
                    // Hands the failure to the logging or rethrow case. If that case returns,
                    // tracing is reported as disabled.
                    handleTrace(228997, methodName, e2);
                    return false;
                }
            default:
                return null;
        }
    }
}
