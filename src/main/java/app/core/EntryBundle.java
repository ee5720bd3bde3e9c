/*
 * Immutable pair of a ConfigEntry iterable and a byte array, exposed as an ItemSet. Its equality,
 * hash and text form treat the array by content, not by reference. The public overrides route
 * through a code switch keyed on the remainder after a key-derived divisor.
 */
package app.core;

import java.util.Arrays;

/**
 * Item set that contains entries.
 */
public final class EntryBundle extends ItemSet {
    /** The entries. */
    public final Iterable<ConfigEntry> entries;
    /** The data. */
    public final byte[] data;

    /**
     * Constructor.
     *
     * @param entries The entries to include
     * @param data    The data
     */
    public EntryBundle(Iterable<ConfigEntry> entries, byte[] data) {
        // Both references are stored as given. A caller who later changes the array also changes
        // this bundle's equality and hash.
        this.entries = entries;
        this.data = data;
    }


    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                result = this.entries;
                break;
            case 2:
                result = this.data;
                break;
            case 1793:
                // The arithmetic wraps on overflow. With an entries hash of 0 and an empty array
                // (Arrays.hashCode gives 1), the result is -721379959 ^ 1 = -721379960. A null
                // entries reference throws NullPointerException here.
                result = ((this.entries.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.data);
                break;
            case 973:
                Object o = args[0];
                boolean z = true;
                if (o != this) {
                    if (o instanceof ItemSet) {
                        ItemSet other = (ItemSet) o;
                        if (!this.entries.equals(other.items())) {
                            z = false;
                        } else {
                            // The array is read directly from another EntryBundle and through
                            // dispatch from any other ItemSet, so different implementations can
                            // still compare equal.
                            byte[] otherData = other instanceof EntryBundle ? ((EntryBundle) other).data : (byte[]) other.dispatch(67574);
                            z = Arrays.equals(this.data, otherData);
                        }
                    } else {
                        z = false;
                    }
                }
                result = z;
                break;
            case 3138:
                // Arrays.toString lists the bytes by value, and it gives null for a null array.
                result = ByteScanner.decodeName("", (short) (SlotTable.mainClassHash() ^ 0x1DEC), (short) (SlotTable.mainClassHash() ^ 0x658C)) + this.entries + StringHelper.decodeString("", (short) (SlotTable.mainClassHash() ^ 0x6409)) + Arrays.toString(this.data) + PackageMetadata.decodeWithKey("", (short) (SecureRandomSource.nextInt2() ^ 0x3BFC));
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Iterable<ConfigEntry> items() {
        return (Iterable) handle(142653, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(76053, o);
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(185739, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(224624, new Object[0]);
    }
}
