/*
 * Static dispatch that, for case 1, sets the trigger-content max delay on a JobInfo.Builder and
 * returns that builder.
 */
package app.core;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                JobInfo.Builder builder = (JobInfo.Builder) args[0];
                // The cast unboxes, so args[1] must be a Long; an Integer throws
                // ClassCastException.
                long t = (long) args[1];
                return builder.setTriggerContentMaxDelay(t);
            }
            default:
                return null;
        }
    }
}
