/*
 * Returns a JobParameters' triggered content URIs for case 1 of the call-id remainder and null for
 * other remainders.
 */
package app.core;

import android.app.job.JobParameters;

public final class JobParamsHelper2 {
  public static Object handleJobParams(int callId, Object... args) {
    switch (callId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: return ((JobParameters) args[0]).getTriggeredContentUris();
    }
    return null;
  }
}
