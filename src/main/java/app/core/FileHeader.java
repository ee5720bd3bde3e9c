/*
 * Parses a byte array into a compressed flag and three unsigned 32-bit values, read through
 * EndianInputStream with the two options. readString then returns either bytes fetched through
 * ReflectiveBytesLoader using two of those values when the flag is set, or zero-terminated text
 * stored after the flag byte.
 */
package app.core;

import java.io.IOException;

public class FileHeader {
    public static final int HEADER_SIZE = 12;
    public static final int FOOTER_SIZE = 24;
    public static final byte FLAG_COMPRESSED = 0x1;
    public final boolean compressed;
    public final byte[] data;
    public final long startOffset;
    public final long endOffset;
    public final long totalLength;

    public FileHeader(final byte[] data, final boolean firstOption, final boolean secondOption) throws IOException {
        // Only the lowest bit of the first byte is tested. An empty array throws
        // ArrayIndexOutOfBoundsException here.
        this.compressed = ((data[0x0] & 0x1) != 0x0);
        // A clone is kept so that later changes to the caller's array cannot change what
        // readString returns.
        this.data = data.clone();
        final EndianInputStream endianInputStream = new EndianInputStream(data, firstOption, secondOption);
        // Each value is read as unsigned into a long, giving a range of 0 to 4294967295.
        this.startOffset = endianInputStream.readUnsignedInt();
        this.endOffset = endianInputStream.readUnsignedInt();
        this.totalLength = endianInputStream.readUnsignedInt();
    }

    public boolean isCompressed() {
        return this.compressed;
    }

    public String readString() throws IOException {
        if (this.compressed) {
            return new String(ReflectiveBytesLoader.loadBytes(this.totalLength, (int) this.endOffset));
        }
        // Inline text starts after the flag byte and ends at the first zero byte
        final StringBuilder sb = new StringBuilder();
        int n = 0x1;
        // Each byte is cast straight to char without any charset decoding, so (byte) 0x80 becomes
        // U+FF80 through sign extension. If no zero byte appears, reading stops at the end of the
        // array.
        while (n < this.data.length && this.data[n] != 0) {
            sb.append((char) this.data[n++]);
        }
        return sb.toString();
    }
}
