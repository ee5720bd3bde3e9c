/*
 * Sends each remote-callback request as a Binder transaction through the base proxy. Every request
 * method passes a fixed number and its arguments to dispatch. dispatch reduces the number modulo a
 * value derived from SeedProvider.getIntKey() and picks a case. Each case fetches a Parcel through
 * invoke, writes the arguments in a set order, then hands the parcel back to invoke with a second
 * number. Remainders that match no case go to the base class, and the overridden invoke routes
 * back into dispatch.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class ServiceProxy extends ServiceProxy2 implements RemoteCallbackApi {
    public ServiceProxy(IBinder iBinder) {
        // The name is rebuilt by decodeName on every construction before the base proxy receives
        // it.
        super(iBinder, decodeName());
    }

    // Decodes the string handed to the base proxy.
    private static String decodeName() {
        short offset = (short) (SeedProvider.getIntKey() ^ 0xffff9148);
        short step = (short) (SeedProvider.getIntKey() ^ 0xffffbfb6);
        // The array is sized by the source's char count, which is never below its code point
        // count, so count cannot run past the end.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point becomes an index in its CharCodec, is shifted down by (count * step)
            // ^ offset, since * binds tighter than ^, and is mapped back, so the shift differs by
            // position.
            codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (count * step ^ offset));
            count++;
        }
        // Only the first count entries are used, which matters when surrogate pairs leave the
        // array longer than needed.
        return new String(codePoints, 0, count);
    }

    @Override
    public final void sendCommand(String str, Bundle bundle, BundleCallback bundleCallback) {
        // Like the other request methods, this discards dispatch's result; the number passed is
        // not itself a case label, only its remainder is.
        dispatch(338050, str, bundle, bundleCallback);
    }

    @Override
    public final void requestDetail(String str, Bundle bundle, Bundle bundle2, BundleCallback bundleCallback) {
        dispatch(22720, str, bundle, bundle2, bundleCallback);
    }

    @Override
    public final void notifyCommand(String str, Bundle bundle, BundleCallback bundleCallback) {
        dispatch(353169, str, bundle, bundleCallback);
    }

    @Override
    public final void sendCommandWithData(String str, Bundle bundle, Bundle bundle2, BundleCallback bundleCallback) {
        dispatch(109189, str, bundle, bundle2, bundleCallback);
    }

    @Override
    public final void requestPage(String str, Bundle bundle, Bundle bundle2, BundleCallback bundleCallback) {
        dispatch(41655, str, bundle, bundle2, bundleCallback);
    }

    @Override
    public final void requestSearch(String str, Bundle bundle, Bundle bundle2, BundleCallback bundleCallback) {
        dispatch(354953, str, bundle, bundle2, bundleCallback);
    }

    @Override
    public final void requestBatch(String str, List<Bundle> list, Bundle bundle, BundleCallback bundleCallback) {
        dispatch(47134, str, list, bundle, bundleCallback);
    }

    private Object dispatch(int a, Object... b) {
        // The divisor depends on SeedProvider.getIntKey(), so the key alone fixes which case a
        // number reaches; a negative number gives a remainder of zero or below and falls to the
        // default.
        int code = a % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 190: {
                String str = (String) b[0];
                Bundle bundle = (Bundle) b[1];
                BundleCallback bundleCallback = (BundleCallback) b[2];
                // The parcel is fetched through invoke, which loops back into dispatch, so the
                // fetch follows the same remainder rule.
                Parcel parcel = (Parcel) invoke(78835);
                // Writes go string, bundle, callback; Parcel data is read back sequentially, so
                // the receiving side must read in this same order.
                parcel.writeString(str);
                ParcelHelper.dispatch(78838, parcel, bundle);
                ParcelHelper.dispatch(5, parcel, bundleCallback);
                // The filled parcel is sent with the number 10 through invoke; whatever comes back
                // is dropped and the case returns null.
                invoke(307830, 10, parcel);
                return null;
            }
            case 196: {
                String str = (String) b[0];
                Bundle bundle = (Bundle) b[1];
                Bundle bundle2 = (Bundle) b[2];
                BundleCallback bundleCallback = (BundleCallback) b[3];
                Parcel parcel = (Parcel) invoke(71327);
                parcel.writeString(str);
                ParcelHelper.dispatch(78838, parcel, bundle);
                // The second bundle follows the first directly, so swapping the two arguments
                // swaps them in the parcel.
                ParcelHelper.dispatch(78838, parcel, bundle2);
                ParcelHelper.dispatch(5, parcel, bundleCallback);
                invoke(281552, 6, parcel);
                return null;
            }
            case 293: {
                String str = (String) b[0];
                Bundle bundle = (Bundle) b[1];
                BundleCallback bundleCallback = (BundleCallback) b[2];
                Parcel parcel = (Parcel) invoke(52557);
                parcel.writeString(str);
                ParcelHelper.dispatch(78838, parcel, bundle);
                ParcelHelper.dispatch(5, parcel, bundleCallback);
                invoke(326600, 5, parcel);
                return null;
            }
            case 323: {
                String str = (String) b[0];
                Bundle bundle = (Bundle) b[1];
                Bundle bundle2 = (Bundle) b[2];
                BundleCallback bundleCallback = (BundleCallback) b[3];
                Parcel parcel = (Parcel) invoke(367893);
                parcel.writeString(str);
                ParcelHelper.dispatch(78838, parcel, bundle);
                ParcelHelper.dispatch(78838, parcel, bundle2);
                ParcelHelper.dispatch(5, parcel, bundleCallback);
                invoke(97606, 7, parcel);
                return null;
            }
            case 361: {
                String str = (String) b[0];
                Bundle bundle = (Bundle) b[1];
                Bundle bundle2 = (Bundle) b[2];
                BundleCallback bundleCallback = (BundleCallback) b[3];
                Parcel parcel = (Parcel) invoke(150161);
                parcel.writeString(str);
                ParcelHelper.dispatch(78838, parcel, bundle);
                ParcelHelper.dispatch(78838, parcel, bundle2);
                ParcelHelper.dispatch(5, parcel, bundleCallback);
                invoke(210226, 9, parcel);
                return null;
            }
            case 2077: {
                String str = (String) b[0];
                Bundle bundle = (Bundle) b[1];
                Bundle bundle2 = (Bundle) b[2];
                BundleCallback bundleCallback = (BundleCallback) b[3];
                Parcel parcel = (Parcel) invoke(157669);
                parcel.writeString(str);
                ParcelHelper.dispatch(78838, parcel, bundle);
                ParcelHelper.dispatch(78838, parcel, bundle2);
                ParcelHelper.dispatch(5, parcel, bundleCallback);
                invoke(217734, 11, parcel);
                return null;
            }
            case 2086: {
                String str = (String) b[0];
                List list = (List) b[1];
                Bundle bundle = (Bundle) b[2];
                BundleCallback bundleCallback = (BundleCallback) b[3];
                Parcel parcel = (Parcel) invoke(146407);
                parcel.writeString(str);
                // Here the typed list sits between the string and the bundle, unlike the other
                // cases.
                parcel.writeTypedList(list);
                ParcelHelper.dispatch(78838, parcel, bundle);
                ParcelHelper.dispatch(5, parcel, bundleCallback);
                invoke(289060, 14, parcel);
                return null;
            }
            default:
                // The base class receives the reduced code, not the original a, along with the
                // same argument array.
                return super.invoke(code, b);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Any call to invoke on this object, from here or from the base class, reaches this
        // class's switch before the base one.
        return dispatch(i, objArr);
    }
}
