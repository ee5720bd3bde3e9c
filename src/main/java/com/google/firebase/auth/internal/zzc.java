/*
 * Failure listener that still completes its task successfully. When a task fails, onFailure sends
 * a fixed key to XND. Case 2360 logs the exception message under the tag from zzf.zzc() and sets
 * an zze with both fields null on the stored completion source.
 */
package com.google.firebase.auth.internal;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.DispatchKey;
import app.core.MessageDecoder;
import app.core.ShortBlobValue;

public final class zzc implements OnFailureListener {
    public final TaskCompletionSource zza;

    /**
     * The zzf argument is not stored; only the completion source is kept.
     */
    public zzc(zzf zzf1, TaskCompletionSource source) {
        zza = source;
    }

    // Calls are routed by key; the modulus is taken from DispatchKey at runtime.
    private Object XND(int i, Object... os) {
        switch (i % (0xcf39c92e ^ DispatchKey.value())) {
            case 2360:
                {
                    Exception e = (Exception) os[0];
                    String s = zzf.zzc();
                    Object[] os1 = {e.getMessage()};
                    Log.e(s, String.format(MessageDecoder.decodeName("",
                            (short) (ShortBlobValue.nextInt2() ^ 0x6cd5)), os1));
                    // setResult, not setException, so whatever waits on this source sees success
                    // with an empty zze; setting a result twice on one source throws.
                    zza.setResult(new zze(null, null));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object MTC(int i, Object... os) {
        return XND(i, os);
    }

    @Override
    public final void onFailure(Exception e) {
        XND(366498, e);
    }
}
