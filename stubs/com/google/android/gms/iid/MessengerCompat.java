// Stand-in for Google Play services' com.google.android.gms.iid.MessengerCompat: a Messenger read
// from a parcel's binder.
package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class MessengerCompat implements Parcelable {
    private final Messenger messenger;

    public MessengerCompat(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(messenger.getBinder());
    }
}
