// Stand-in for Google's
// com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver,
// only a(): the empty completion callback that the tree's ReschedulerRunnable runs after an upload
// the receiver started.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static void a() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
