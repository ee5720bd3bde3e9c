// Stand-in for Firebase Auth's internal Handler subclass
// (com.google.android.gms.internal.firebase_auth_api.zze): a Handler on the given Looper.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class zze extends Handler {
    public zze(Looper looper) {
        super(looper);
    }
}
