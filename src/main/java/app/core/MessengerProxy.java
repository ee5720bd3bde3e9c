/*
 * Client-side binder proxy that sends a request as a parcel. The string is written first, then the
 * bundle, then the callback. The parcel is then handed to a base-class case along with the value
 * 2.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class MessengerProxy extends ServiceProxy2 implements RemoteService {
    public MessengerProxy(IBinder iBinder) {
        // The base proxy receives the binder and a descriptor string decoded at runtime.
        super(iBinder, PackageMetadata.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0xf89)));
    }

    private Object handleSend(int i, Object... objArr) {
        int caseId = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (caseId) {
            case 678:
                String str = (String) objArr[0];
                Bundle bundle = (Bundle) objArr[1];
                ResultCallback2 callback = (ResultCallback2) objArr[2];
                // This selector has no case here, so the parcel comes from the superclass case
                // table.
                Parcel parcel = (Parcel) dispatch(131391);
                // Write order matters: the receiving side must read the string, the bundle and the
                // callback in this same order.
                parcel.writeString(str);
                ParcelHelper.dispatchParcel(78838, parcel, bundle);
                ParcelHelper.dispatchParcel(5, parcel, callback);
                dispatch(33788, 2, parcel);
                return null;
            default:
                return super.dispatch(caseId, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleSend(i, objArr);
    }

    @Override
    public final void sendRequest(String str, Bundle bundle, ResultCallback2 callback) {
        handleSend(113298, str, bundle, callback);
    }
}
