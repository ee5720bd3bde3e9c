/*
 * Calls setRequiresBatteryNotLow on a JobInfo.Builder with the given flag and returns the builder;
 * ids without a case return null.
 */
package app.core;

import android.app.job.JobInfo;

public final class JobInfoBatteryHelper {
	public static Object dispatchStatic(int methodId, Object... argv) {
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1:
				return ((JobInfo.Builder) argv[0]).setRequiresBatteryNotLow((boolean) argv[1]);
			default:
				return null;
		}
	}
}
