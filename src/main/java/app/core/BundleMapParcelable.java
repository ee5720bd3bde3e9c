/*
 * Wraps a parent Parcelable together with a map of named Bundle states so both can be written to a
 * Parcel and read back. The Parcel constructor reads fields in the same order that the write
 * branch of dispatchImpl produces them: superclass state, then a count, then keys, then bundles.
 * writeToParcel and toString each send a fixed code to dispatchImpl. There, the code is reduced to
 * a branch index, and any index this class does not handle goes to the superclass's invoke.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public class BundleMapParcelable extends ParcelableHolder {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BundleMapParcelable> CREATOR = new SavedStateCreator();
    public final SimpleArrayMap<String, Bundle> bundles;

    /**
     * Starts with an empty map, and the superclass keeps the wrapped parcelable.
     */
    public BundleMapParcelable(Parcelable parcelable) {
        super(parcelable);
        this.bundles = new SimpleArrayMap<>();
    }

    public BundleMapParcelable(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count comes before both arrays, so each array is sized to match what the writer
        // stored.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        // Keys and bundles are paired by index, and a duplicate key keeps the later bundle because
        // put replaces the earlier one.
        this.bundles = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.bundles.put(keys[i], states[i]);
        }
    }

    /**
     * The creator argument is ignored, so this behaves exactly like the two-argument constructor.
     */
    public BundleMapParcelable(Parcel source, ClassLoader loader, SavedStateCreator creator) {
        this(source, loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchImpl(254831, dest, flags);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(337244);
    }

    /**
     * The code is taken modulo a divisor built from SeedProvider's key, and the remainder picks
     * the branch; unmatched remainders go to super.invoke as the reduced index, not the original
     * code.
     */
    private Object dispatchImpl(int code, Object... args) {
        int index = code % (-818296530 ^ SeedProvider.getIntKey());
        switch (index) {
            case 3138: {
                // Appends this object's identity hash in hex and the map's own string form between
                // decoded text pieces.
                StringBuilder builder = new StringBuilder()
                        .append(TextDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 8620)))
                        .append(Integer.toHexString(System.identityHashCode(this)));
                // Decodes an embedded string.
                short key = (short) (SeedGenerator.nextInt() ^ 10653);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.KEYS;
                    codes[count] = codec.fromValue(value - (table[count % table.length] ^ key + count));
                    count++;
                }
                return builder.append(new String(codes, 0, count)).append(this.bundles)
                        .append(CodecUtils.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ 26111))).toString();
            }
            case 3313: {
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // The superclass state is written first because the Parcel constructor calls
                // super(source, loader) before it reads the count.
                super.writeToParcel(dest, flags);
                int size = this.bundles.size();
                dest.writeInt(size);
                // Keys and bundles are written as two parallel arrays.
                String[] keys = new String[size];
                Bundle[] states = new Bundle[size];
                for (int i = 0; i < size; i++) {
                    keys[i] = this.bundles.keyAt(i);
                    states[i] = this.bundles.valueAt(i);
                }
                dest.writeStringArray(keys);
                // Flags of 0 write each bundle without the return-value flag.
                dest.writeTypedArray(states, 0);
                return null;
            }
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchImpl(code, args);
    }
}
