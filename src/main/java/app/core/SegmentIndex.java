/*
 * Reads two unsigned bounds from a byte array and derives how many fixed-size entries fit between
 * them.
 */
package app.core;

import java.io.IOException;

public class SegmentIndex {
    public static final int SIZE_LONG = 8;
    public static final int SIZE_DOUBLE = 16;

    public SegmentIndex(byte[] data, int size, boolean isLengthArrayReversed, boolean isOffsetArrayReversed) throws IOException {
        EndianInputStream s = new EndianInputStream(data, isLengthArrayReversed, isOffsetArrayReversed);
        entrySize = size;
        start = s.readUnsignedInt();
        end = s.readUnsignedInt();
        // Integer division drops any remainder. Start 16, end 56 and size 8 give count 5. A size
        // of 0 throws ArithmeticException.
        count = (int)((end - start) / size);
    }

    public final int entrySize;
    public final long start;
    public final long end;
    public final int count;
}
