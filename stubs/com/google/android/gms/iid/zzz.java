// Stand-in for Google Play services' instance-id messenger request (com.google.android.gms.iid.zzz):
// an id, a request type and its data; the reply completes zzcq through zzh(Bundle), and zzw() tells
// whether the request expects no reply. invoke(int, Object...) is the obfuscator's hook.
package com.google.android.gms.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class zzz<T> {
    public final int zzcp;
    public final TaskCompletionSource<T> zzcq = new TaskCompletionSource<>();
    public final int what;
    public final Bundle zzcr;

    public zzz(int id, int what, Bundle data) {
        this.zzcp = id;
        this.what = what;
        this.zzcr = data;
    }

    public abstract void zzh(Bundle reply);

    public abstract boolean zzw();

    public Object invoke(int code, Object... args) {
        return null;
    }
}
