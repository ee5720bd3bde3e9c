/*
 * Forwards a handle key to JobInfo.Builder.setTriggerContentUpdateDelay with the builder and Long
 * delay from args, returning the builder, or null when unmatched.
 */
package app.core;

import android.app.job.JobInfo;

public final class JobInfoHelper2 {

    public static Object applyTriggerDelay(int handleKey, Object... args) {
        switch (handleKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: return ((JobInfo.Builder) args[0]).setTriggerContentUpdateDelay((Long) args[1]); // setTriggerContentUpdateDelay
        }
        return null;
    }
}
