/*
 * Client side of a Binder interface that holds the remote IBinder and its interface descriptor.
 * Its dispatcher can obtain a Parcel already stamped with the descriptor, send a parcel one-way
 * under a transaction code and then recycle it, or return the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ServiceProxy2 implements IInterface {
    public final IBinder binder;
    public final String interfaceDescriptor;

    public ServiceProxy2(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.interfaceDescriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder) dispatch(289676, new Object[0]);
    }

    private Object dispatch(int i, Object... args) {
        try {
            switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1:
                    Parcel obtained = Parcel.obtain();
                    obtained.writeInterfaceToken(this.interfaceDescriptor);
                    // The caller owns the returned Parcel and fills in the arguments after the
                    // token. The remote side can check that token against its descriptor.
                    return obtained;
                case 2:
                    int code = ((Integer) args[0]).intValue();
                    Parcel parcel = (Parcel) args[1];
                    try {
                        // 1 = IBinder.FLAG_ONEWAY
                        this.binder.transact(code, parcel, null, 1);
                        return null;
                    } finally {
                        // Recycling in finally returns the parcel to the pool even when transact
                        // throws, so the caller must not use it after sending.
                        parcel.recycle();
                    }
                case 618:
                    return this.binder;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable from the binder call propagates as thrown, without being wrapped.
            throw rethrow(thrown);
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
