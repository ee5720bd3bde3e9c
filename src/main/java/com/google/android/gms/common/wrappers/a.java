package com.google.android.gms.common.wrappers;

import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.AppUtils;
import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.PcgRandom;
import app.core.SeedProvider;

public final class a {
    public static boolean a(PackageManager packageManager) {
        return (boolean) vRi(281551, packageManager);
    }

    public static Object vRi(int code, Object... args) {
        try {
            switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    PackageManager packageManager = (PackageManager) args[0];
                    Class methodContainer = Class.forName(AppUtils.JsonReader("", (short) (PcgRandom.getInt() ^ 0xffffaa81), (short) (PcgRandom.getInt()
                            ^ 0xffff8051)));
                    Class[] paramClasses = new Class[0];
                    short xorKey = (short) (PcgRandom.getInt() ^ 0xfffff2de);
                    short stepKey = (short) (PcgRandom.getInt() ^ 0xffffd3a9);
                    // Decodes the method name one character at a time.
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codePoints[index] = strategy.fromValue((index * stepKey ^ xorKey) + strategy.toValue(codePoint));
                        index++;
                    }
                    Method method = methodContainer.getMethod(new String(codePoints, 0, index), paramClasses);
                    try {
                        method.setAccessible(true);
                        return ((Boolean) method.invoke(packageManager,
                                                        new Object[0])).booleanValue();
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
