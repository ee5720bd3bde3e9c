/*
 * Reads one index entry made of two 4-byte words from an ELF file, located at offset plus index
 * times 8, and stores them as the first and second longs.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry extends LongPair2 {
    public IndexEntry(ElfReader elfFile, Dispatcher25 reader, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // When reader.closed is true, the words are read big-endian; otherwise they are read
        // little-endian. The same buffer serves both reads.
        buffer.order(reader.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // Each entry is 2 words (8 bytes)
        long entryOffset = offset + index * 8;

        this.first = (Long)elfFile.invoke(48805, buffer, entryOffset);
        // The second word starts 4 bytes after the first, inside the same 8-byte entry.
        this.second = (Long)elfFile.invoke(349125, buffer, entryOffset + 4L);
    }
}
