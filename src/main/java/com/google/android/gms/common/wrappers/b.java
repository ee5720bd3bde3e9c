package com.google.android.gms.common.wrappers;

import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.ByteScanner;
import app.core.PackageMetadata;
import app.core.PcgRandom;
import app.core.SecureRandomSource;
import app.core.SeedTable;
import app.core.SeedProvider;
import app.core.StringHelper;

public final class b {
    public static boolean a(PackageManager packageManager, String str) throws Throwable {
        return (boolean) ARi(277797, packageManager, str);
    }

    public static Object ARi(int code, Object... args) throws Throwable {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                PackageManager packageManager = (PackageManager) args[0];
                String str = (String) args[1];
                Class methodContainer = Class.forName(ByteScanner.decode("", (short) (PcgRandom.getInt() ^ 0xffff83ec), (short) (PcgRandom.getInt()
                        ^ 0xffffbd9e)));
                Class[] paramClasses = new Class[]{Class.forName(StringHelper.decodeString("", (short) (SeedTable.getCachedIndex()
                        ^ 0x6bd1)))};
                Method method = methodContainer.getMethod(PackageMetadata.decode("", (short) (SecureRandomSource.nextInt2()
                        ^ 0x50d9)), paramClasses);
                try {
                    method.setAccessible(true);
                    return ((Boolean) method.invoke(packageManager, new Object[]{str})).booleanValue();
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            default:
                return null;
        }
    }
}
