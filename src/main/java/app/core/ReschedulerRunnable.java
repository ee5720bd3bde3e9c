/*
 * A Runnable whose run passes a fixed number to invokeCase. The remainder modulo a
 * SeedProvider-derived divisor selects either the static call a on
 * AlarmManagerSchedulerBroadcastReceiver or no action, and every path returns null.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ReschedulerRunnable implements Runnable {
    private Object invokeCase(int encodedArg, Object... arguments) {
        switch (encodedArg % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeCase(i, objArr);
    }

    @Override // java.lang.Runnable
    public final void run() {
        invokeCase(17812, new Object[0]);
    }
}
