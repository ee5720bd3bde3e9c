// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService. The instance-id host
// is not rebuilt; an Intent with the action com.google.firebase.INSTANCE_ID_EVENT started on the
// service calls onTokenRefresh, as the host does when the token changes.
// MTC(int, Object...) is the hook that the obfuscator added to the class.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    public void onTokenRefresh() {
    }

    public Object MTC(int code, Object... args) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
