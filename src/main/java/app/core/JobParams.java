/*
 * Static dispatcher over JobParameters. Any id whose remainder misses the matching case returns
 * null instead of the triggering content authorities.
 */
package app.core;

import android.app.job.JobParameters;

public final class JobParams {
    /**
     * Returns the content authorities that triggered the given job.
     */
    public static Object dispatch(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                JobParameters params = (JobParameters) args[0];
                return params.getTriggeredContentAuthorities();
            default:
                return null;
        }
    }
}
