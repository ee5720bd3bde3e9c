/*
 * Parcelable creator for the holder type, built from cases that call one another through dispatch.
 * The parcel-only case calls back with a null class loader. The loader case reads one nested
 * parcelable and accepts only null, returning the shared EMPTY instance. A non-null entry throws
 * IllegalStateException. The array case allocates a holder array of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHolderCreator implements Parcelable.ClassLoaderCreator {

    private Object handle(int code, Object... args) {
        Object ret;
        int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (packed) {
            case 1:
                ret = (ParcelableHolder)dispatch(60066, (Parcel) args[0], null);
                break;
            case 2:
                Parcel parcel = (Parcel) args[0];
                ClassLoader loader = (ClassLoader) args[1];

                // readParcelable with a null loader uses the default class loader. Because only a
                // null entry passes, every holder read back by this case is the same EMPTY
                // instance.
                if (parcel.readParcelable(loader) != null) {
                    throw new IllegalStateException(HashUtils.decodeName("", (short) (KeySource.current() ^ 0xa67)));
                }

                ret = ParcelableHolder.EMPTY;
                break;
            case 3:
                int size = ((Integer) args[0]).intValue();
                // Elements start as null, and the framework fills them as it reads each entry.
                ret = new ParcelableHolder[size];
                break;
            case 832:
                ret = (ParcelableHolder)dispatch(1, (Parcel) args[0]);
                break;
            case 833:
                ret = (ParcelableHolder)dispatch(315338, (Parcel) args[0], (ClassLoader) args[1]);
                break;
            case 2190:
                ret = (ParcelableHolder[])dispatch(71329, ((Integer) args[0]).intValue());
                break;
            default:
                return null;
        }
        return ret;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return handle(301152, parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return handle(49635, parcel, classLoader);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[])handle(298756, Integer.valueOf(size));
    }
}
