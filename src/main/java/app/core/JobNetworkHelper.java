/*
 * Adds a required NetworkRequest to a JobInfo.Builder through a code-selected static branch. That
 * branch returns the builder that setRequiredNetwork gives back; unmatched codes return null.
 */
package app.core;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkHelper {
    public static Object dispatchStatic(int transactionCode, Object... objectArr) {
        switch (transactionCode % (0xcf39c92e ^ DispatchSeed.value())) {
            case 1: {
                JobInfo.Builder builder = (JobInfo.Builder) objectArr[0];
                NetworkRequest networkRequest = (NetworkRequest) objectArr[1];
                // JobInfo.Builder.setRequiredNetwork exists only from API level 28.
                return builder.setRequiredNetwork(networkRequest);
            }

            default:
                return null;
        }
    }
}
