/*
 * Abstract Parcelable that wraps another Parcelable so it can be written to and read from a
 * Parcel. EMPTY acts as a sentinel: passing it to the wrapping constructor stores null, while
 * reading null from a Parcel stores EMPTY. CREATOR is the factory Android uses to rebuild
 * instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableHolder implements Parcelable {

    public static final ParcelableHolder EMPTY = new EmptyParcelableHolder();
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ParcelableHolderCreator();

    public final Parcelable parcelable;

    /**
     * @param parcelable the parcelable to wrap; must not be {@code null}.
     */
    public ParcelableHolder(Parcelable parcelable) {
        // A null argument is rejected with an IllegalArgumentException whose message is built one
        // code point at a time through CharMapper.
        if (parcelable == null) {
            short key = (short) (KeySource.getInt() ^ 0x2e76);
            short step = (short) (KeySource.getInt() ^ 0x7028);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toIndex(codePoint);
                short[] keys = DecodeKeys.VALUES;
                codePoints[index] = mapper.fromIndex(offset - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        this.parcelable = parcelable == EMPTY ? null : parcelable;
    }

    public ParcelableHolder() {
        parcelable = null;
    }

    public ParcelableHolder(Parcel source, ClassLoader classLoader) {
        Parcelable p = source.readParcelable(classLoader);
        // As a result, after unparcelling, getParcelable returns EMPTY rather than null when a
        // null was written.
        parcelable = p != null ? p : EMPTY;
    }

    public ParcelableHolder(EmptyParcelableHolder empty) {
        this();
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return getParcelable();
            case 899:
                return describeContents();
            case 3313:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special contents such as file descriptors.
        return 0;
    }

    /**
     * Returns the wrapped parcelable or {@code null}.
     */
    public final Parcelable getParcelable() {
        return parcelable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the wrapped value, which may be null or EMPTY, using the caller's flags.
        dest.writeParcelable(parcelable, flags);
    }
}
