/*
 * Reads a record header from an EndianInputStream and keeps only the version and an unsigned
 * 32-bit offset. The order of the other fields depends on the stream's byte order, and those
 * fields are read and discarded.
 */
package app.core;

import java.io.IOException;

public class RecordHeader {
    public final long offset;
    public final int version;

    public RecordHeader(EndianInputStream endianInputStream) throws IOException {
        this.version = endianInputStream.readInt();
        // In big-endian order, two bytes and a short come before the offset and a long follows it.
        // In the other order, the offset comes first, followed by an int, two bytes and a short.
        if (endianInputStream.isBigEndian()) {
            endianInputStream.readByte();
            endianInputStream.readByte();
            endianInputStream.readShort();
            this.offset = endianInputStream.readUnsignedInt();
            endianInputStream.readLong();
            return;
        }
        this.offset = endianInputStream.readUnsignedInt();
        endianInputStream.readInt();
        endianInputStream.readByte();
        endianInputStream.readByte();
        endianInputStream.readShort();
    }
}
