/*
 * Holds a Resources.Theme method found by reflection and invokes it on a given theme, with the
 * lookup and every call serialized on LOCK. The first call performs the lookup and sets
 * fetchedMethod whether or not the method was found, so a missing method is looked up once and
 * only logged. Once the method is found, it is invoked on each theme passed in. If an invocation
 * fails, the failure is logged and the cached method cleared, so later calls do nothing.
 */
package app.core;

import android.content.res.Resources;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up a hidden {@link Resources.Theme} method once and invokes it reflectively.
 */
public class ThemeReflector {
    /**
     * Stays null until the lookup succeeds and is reset to null after a failed invocation. This
     * class reads and writes it only while holding LOCK.
     */
    public static Method applyThemeMethod;
    public static boolean fetchedMethod = false;
    public static final Object LOCK = new Object();

    public static Object dispatch(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Resources.Theme theme = (Resources.Theme) args[0];
                synchronized (LOCK) {
                    // Guards the lookup so it runs at most once. Because fetchedMethod is set
                    // after the catch, a failed lookup is not retried.
                    if (!fetchedMethod) {
                        try {
                            applyThemeMethod = Resources.Theme.class.getDeclaredMethod(TextDecoder.decodePair("",
                                    (short) (SecureRandomSource.nextInt2() ^ 0x2061),
                                    (short) (SecureRandomSource.nextInt2() ^ 0x5c03)));
                            // Lets invoke succeed even when the declared method is not public.
                            applyThemeMethod.setAccessible(true);
                        } catch (NoSuchMethodException e) {
                            String tag = LabelDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffff762));
                            short base = (short) (SecureRandomSource.nextInt2() ^ 0x17b5);
                            short step = (short) (SecureRandomSource.nextInt2() ^ 0x1e70);
                            // decode the log message
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int value = mapper.toValue(codePoint);
                                short[] keys = KeyTable.KEYS;
                                // Because + binds tighter than ^, each table key is XORed with
                                // base + base + index * step before the character value is added.
                                codePoints[index] = mapper.fromValue((keys[index % keys.length] ^ base + base + index * step) + value);
                                index++;
                            }
                            Log.i(tag, new String(codePoints, 0, index), e);
                        }
                        fetchedMethod = true;
                    }
                    if (applyThemeMethod != null) {
                        try {
                            applyThemeMethod.invoke(theme);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            Log.i(MessageDecoder.decode("",
                                    (short) (SecureRandomSource.nextInt2() ^ 0x3abc),
                                    (short) (SecureRandomSource.nextInt2() ^ 0x4c37)),
                                    PhraseDecoder.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0xffffee89)), e);
                            // Clearing the method makes every later call skip the invocation
                            // instead of failing again.
                            applyThemeMethod = null;
                        }
                    }
                    return null;
                }
            }
            default:
                return null;
        }
    }
}
