/*
 * Pairs a broadcast receiver with its intent filter and two mutable flags, and renders the pair as
 * text; dispatch exposes only that text.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Holds a BroadcastReceiver together with its IntentFilter and two state flags.
 */
public final class ReceiverRegistration {

    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * Plain mutable flags with no synchronization; of the two, only dead is read in this class,
     * where it adds a segment to toString.
     */
    public boolean broadcasting;
    public boolean dead;

    public ReceiverRegistration(final IntentFilter filter, final BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }

    // Routes an operation id to the matching member.
    public Object dispatch(final int id, final Object... args) {
        // Only remainder 3138 maps to a member; any other id returns null.
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3138:
                return toString();
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // Text is built in order: a lead segment, the receiver, a segment, the filter, a segment
        // present only when dead is set, then a closing segment, each segment produced by a
        // per-character loop over a keyed transform.
        final StringBuilder builder = new StringBuilder(128);

        final short key = (short) (IntSource.nextInt() ^ 0xffffa2f7);
        final short step = (short) (IntSource.nextInt() ^ 0xfffff539);
        final int[] chars = new int["".length()];
        final CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[n] = codec.fromValue((n * step ^ key) + codec.toValue(codePoint));
            n++;
        }
        builder.append(new String(chars, 0, n))
                .append(receiver);

        final short filterKey = (short) (SecureRandomSource.nextInt2() ^ 0x239c);
        final int[] filterChars = new int["".length()];
        final CodePointReader filterReader = new CodePointReader("");
        int m = 0;
        while (filterReader.hasNext()) {
            final int codePoint = filterReader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            filterChars[m] = codec.fromValue(filterKey + filterKey + filterKey + m + codec.toValue(codePoint));
            m++;
        }
        builder.append(new String(filterChars, 0, m))
                .append(filter);
        // A live registration omits this segment entirely.
        if (dead) {
            builder.append(FileUtil.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x4561), (short) (SecureRandomSource.nextInt2() ^ 0x5ab3)));
        }

        final short endKey = (short) (MaskSource.nextMask() ^ 0x6759);
        final short endOffset = (short) (MaskSource.nextMask() ^ 0x746a);
        final int[] endChars = new int["".length()];
        final CodePointReader endReader = new CodePointReader("");
        int k = 0;
        while (endReader.hasNext()) {
            final int codePoint = endReader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            endChars[k] = codec.fromValue(endKey + k + codec.toValue(codePoint) - endOffset);
            k++;
        }
        return builder.append(new String(endChars, 0, k)).toString();
    }
}
