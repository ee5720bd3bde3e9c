/*
 * Reads header fields of an ELF file through an ElfReader into inherited fields, using a four-byte
 * buffer ordered by the given endianness. It also creates entry readers that share this reader and
 * this header.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends Dispatcher25 {
    public final ElfReader reader;

    public ElfHeader(boolean z, ElfReader elfReader) throws IOException {
        this.bigEndian = z;
        this.reader = elfReader;
        // All reads share one buffer, so the byte order set here applies to every field.
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(z ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Offsets 16 through 50 follow the 32-bit ELF header layout, where addresses and offsets
        // are four bytes wide.
        this.elfType = ((Integer) elfReader.invoke(262788, allocate, 16L)).intValue();
        this.programHeaderOffset = ((Long) elfReader.invoke(367895, allocate, 28L)).longValue();
        this.nextEntryOffset = ((Long) elfReader.invoke(165179, allocate, 32L)).longValue();
        this.programHeaderEntrySize = ((Integer) elfReader.invoke(120136, allocate, 42L)).intValue();
        this.programHeaderCount = ((Integer) elfReader.invoke(82596, allocate, 44L)).intValue();
        this.sectionHeaderEntrySize = ((Integer) elfReader.invoke(176446, allocate, 46L)).intValue();
        this.sectionHeaderCount = ((Integer) elfReader.invoke(240264, allocate, 48L)).intValue();
        // Uses the same selector as the entry-size read at offset 42, so both fields are read with
        // the same width.
        this.sectionNameIndex = ((Integer) elfReader.invoke(120136, allocate, 50L)).intValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws IOException {
        return createReader(i, objArr);
    }

    /**
     * Each branch builds an entry reader over the same ElfReader and this header, passing on the
     * long and int arguments from objArr.
     */
    private Object createReader(int i, Object... objArr) throws IOException {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return new IndexEntry(this.reader, this, ((Long) objArr[0]).longValue(), ((Integer) objArr[1]).intValue());
            case 2:
                return new HeaderEntry(this.reader, this, ((Long) objArr[0]).longValue());
            case 3:
                return new LongFieldReader(this.reader, this, ((Integer) objArr[0]).intValue());
            default:
                return null;
        }
    }
}
