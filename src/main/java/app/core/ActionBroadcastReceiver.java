package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Before Android 7: the connectivity broadcast that NetworkMonitor2 registers makes it read the network again. */
public class ActionBroadcastReceiver extends BroadcastReceiver {
    public final NetworkMonitor2 tracker;

    public ActionBroadcastReceiver(NetworkMonitor2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            tracker.updateState(tracker.dispatch(1));
        }
    }
}
