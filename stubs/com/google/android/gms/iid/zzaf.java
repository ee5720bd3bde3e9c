// Stand-in for Google Play services' instance-id messenger client (com.google.android.gms.iid.zzaf).
// Play services' side is not rebuilt; this keeps the client's bookkeeping: requests wait under
// their id (zzd), and a reply Message (zze) or reply broadcast (zzh, whose extras carry the id
// under "id") completes the waiting request with its data.
package com.google.android.gms.iid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;

public final class zzaf {
    private final SparseArray<zzz<?>> pending = new SparseArray<>();

    public final synchronized void zzd(zzz<?> request) {
        pending.put(request.zzcp, request);
    }

    private void complete(int id, Bundle data) {
        zzz<?> request;
        synchronized (this) {
            request = pending.get(id);
            if (request == null) {
                return;
            }
            pending.remove(id);
        }
        request.zzh(data == null ? Bundle.EMPTY : data);
    }

    public final void zze(Message message) {
        complete(message.arg1, message.getData());
    }

    public final void zzh(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && extras.containsKey("id")) {
            complete(extras.getInt("id"), extras);
        }
    }
}
