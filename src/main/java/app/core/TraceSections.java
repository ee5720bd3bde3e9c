/*
 * Wraps android.os.Trace so that sections can be opened and closed through cases 1 and 2 of
 * invoke. Each beginSection must be matched by an endSection on the same thread.
 */
package app.core;

import android.os.Trace;

public final class TraceSections {

    public static Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                beginSection((String) args[0]);
                break;
            case 2:
                endSection();
                break;
            default:
                return null;
        }
        return null;
    }

    private static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);

    }

    private static void endSection() {
        Trace.endSection();

    }

}
