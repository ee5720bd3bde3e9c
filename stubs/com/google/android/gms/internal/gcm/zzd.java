// Stand-in for the binder proxy base that Google Play services' GCM code names
// com.google.android.gms.internal.gcm.zzd: zzd() starts a request parcel with the interface
// descriptor, zze(code, parcel) sends it one-way (a RemoteException passes through undeclared, as the
// tree's callers declare none). MTC(int, Object...) is the obfuscator's hook.
package com.google.android.gms.internal.gcm;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzd implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected zzd(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel zzd() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final void zze(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw zzd.<RuntimeException>passOn(e);
        } finally {
            data.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T passOn(Throwable e) throws T {
        throw (T) e;
    }

    public Object MTC(int code, Object... args) {
        return null;
    }
}
