// Stand-in for Google Play services' queued instance-id intent (com.google.android.gms.iid.zzg): the
// intent and the broadcast's pending result, finished once.
package com.google.android.gms.iid;

import android.content.BroadcastReceiver;
import android.content.Intent;

public final class zzg {
    public final Intent intent;
    private final BroadcastReceiver.PendingResult pendingResult;
    private boolean finished;

    public zzg(Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    public final synchronized void finish() {
        if (!finished) {
            if (pendingResult != null) {
                pendingResult.finish();
            }
            finished = true;
        }
    }
}
