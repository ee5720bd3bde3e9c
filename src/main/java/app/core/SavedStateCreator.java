/*
 * Creates BundleMapParcelable objects and arrays for the Android Parcelable machinery. Each of the
 * three creator methods forwards a fixed id to call, which reduces it by a runtime key. The
 * remainders either build the object directly or forward through dispatch under another id.
 * Reading without a class loader passes null for the loader.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    private Object call(int id, Object... args) {
        Object result;
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                {
                    Parcel parcel = (Parcel) args[0];
                    // The third constructor argument is null in both reading cases.
                    result = new BundleMapParcelable(parcel, null, null);
                    break;
                }
            case 2:
                {
                    Parcel parcel = (Parcel) args[0];
                    ClassLoader loader = (ClassLoader) args[1];
                    result = new BundleMapParcelable(parcel, loader, null);
                    break;
                }
            case 3:
                // Allocates an array of the requested size, with every slot null.
                result = new BundleMapParcelable[((Integer) args[0]).intValue()];
                break;
            case 832:
                // These cases forward the same arguments under a new id and cast the result to the
                // expected type.
                result = (BundleMapParcelable) dispatch(255273, (Parcel) args[0]);
                break;
            case 833:
                result = (BundleMapParcelable) dispatch(48804, (Parcel) args[0], (ClassLoader) args[1]);
                break;
            case 2190:
                result = (BundleMapParcelable[]) dispatch(304077, ((Integer) args[0]).intValue());
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) call(186136, i);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return call(372478, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return call(342447, parcel, classLoader);
    }
}
