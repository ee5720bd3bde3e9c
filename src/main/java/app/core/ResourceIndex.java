/*
 * Maps package names to lazily decoded ListSourceFactory entries. Binary search on names finds a
 * position, the same position in offsets gives a slot in loaders, and that slot holds either
 * serialized bytes or the already-decoded factory. The first lookup of a slot deserializes it
 * through TimeSerializer and stores the result back, so later lookups return the cached object.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ResourceIndex {

    /**
     * Each slot starts as a byte array and is replaced by its decoded object on first load.
     */
    public final AtomicReferenceArray<Object> loaders;
    public final String name;
    /**
     * Must be sorted as Arrays.binarySearch requires and aligned with offsets, where offsets[i] is
     * the loaders slot for names[i].
     */
    public final String[] names;
    public final short[] offsets;

    public ResourceIndex(final String name, final String[] names, final short[] offsets,
                  final AtomicReferenceArray<Object> loaders) {
        this.loaders = loaders;
        this.name = name;
        this.names = names;
        this.offsets = offsets;
    }

    /**
     * Only remainder 4 is handled, returning the name of the ResourceIndex in args[0]; other ids
     * return null.
     */
    public static Object dispatchStatic(final int id, final Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return ((ResourceIndex) args[0]).name;
            default:
                return null;
        }
    }

    /**
     * Returns null when the package is absent because binarySearch gives a negative index; any
     * exception while loading is wrapped in ParseFailure naming the package and this index. With
     * names ["a", "c"] and offsets [5, 2], "c" finds index 1 and loads slot 2.
     */
    ListSourceFactory load(final String packageName) {
        final int idx = Arrays.binarySearch(names, packageName);

        if (idx < 0) {
            return null;
        }

        try {
            return load(offsets[idx]);
        } catch (final Exception e) {
            final StringBuilder builder = new StringBuilder()
                    .append(HashUtils.decodeName("", (short) (SeedProvider.getIntKey() ^ 0xffffae81)))
                    .append(packageName);
            final short key = (short) (PcgRandom.getInt() ^ 0xffffff51);
            final int[] chars = new int["".length()];
            final CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                chars[n] = codec.fromValue(codec.toValue(codePoint) - (key + key + n));
                n++;
            }
            throw new ParseFailure(builder.append(new String(chars, 0, n)).append(name).toString(), e);
        }
    }

    // Deserializes the entry on first access and caches the result in place.
    private ListSourceFactory load(final short index) {
        // Get and set are separate steps, so concurrent first calls may each deserialize the
        // bytes, and whichever set runs last stays in the slot.
        Object value = loaders.get(index);

        if (value instanceof byte[]) {
            final ByteArrayInputStream bis = new ByteArrayInputStream((byte[]) value);
            final DataInputStream dis = new DataInputStream(bis);
            value = TimeSerializer.readValue(266535, dis);
            loaders.set(index, value);
        }

        return (ListSourceFactory) value;
    }

    // Routes an operation id to the matching member.
    public Object dispatch(final int id, final Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return load((Short) args[0]);
            case 2:
                return load((String) args[0]);
            case 3138:
                return name;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
