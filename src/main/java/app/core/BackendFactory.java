/*
 * Static factory that builds a JobSchedulerScheduler from a context, a TransitionStore and a
 * SchedulerConfig when the selector's remainder, modulo a key-derived value, matches; any other
 * remainder returns null.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class BackendFactory {
    public static Object create(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                Context context = (Context) os[0];
                // Arguments are positional, and a wrong type in any of the four slots fails with
                // ClassCastException before construction.
                TransitionStore store = (TransitionStore) os[1];
                SchedulerConfig config = (SchedulerConfig) os[2];
                Dispatchable dispatchable = (Dispatchable) os[3];
                return new JobSchedulerScheduler(context, store, config);
            }
        }
        return null;
    }
}
