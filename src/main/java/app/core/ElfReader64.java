/*
 * Reads the fixed fields of a 64-bit ELF file header through an ElfReader, then creates 64-bit
 * dynamic entries, program headers and section headers that share that reader and this header. The
 * offsets match the ELF64 header layout: e_type at 16, e_phoff at 32, e_shoff at 40, then
 * e_phentsize, e_phnum, e_shentsize, e_shnum and e_shstrndx at 54 to 62. One buffer and one byte
 * order serve every read.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfReader64 extends Dispatcher25 {
    public final ElfReader reader;

    public ElfReader64(boolean bigEndian, ElfReader elfReader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = elfReader;
        // Eight bytes fit the widest field read here, the two 8-byte offsets; the same buffer is
        // reused for every read, so the order set on the next line governs all of them.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The two-byte fields come back as Integer and the offsets at 32 and 40 as Long; a
        // different return type would throw ClassCastException.
        this.flags = (Integer) elfReader.invoke(221494, buffer, (long) 16);
        this.offset = (Long) elfReader.invoke(334107, buffer, (long) 32);
        this.length = (Long) elfReader.invoke(352877, buffer, (long) 40);
        this.size = (Integer) elfReader.invoke(116382, buffer, (long) 54);
        this.count = (Integer) elfReader.invoke(206478, buffer, (long) 56);
        this.index = (Integer) elfReader.invoke(326606, buffer, (long) 58);
        this.mode = (Integer) elfReader.invoke(165184, buffer, (long) 60);
        this.limit = (Integer) elfReader.invoke(93858, buffer, (long) 62);
    }

    /**
     * Each branch builds an object bound to this header and its reader; a dynamic entry needs a
     * Long base offset and an Integer position, a program header a Long position, and a section
     * header an Integer position.
     */
    private Object createStream(int fieldId, Object... args) throws IOException {
        Object result;
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 1:
                {
                    long baseOffset = (Long) args[0];
                    int position = (Integer) args[1];
                    result = new ElfDynamicEntry64(this.reader, this, baseOffset, position);
                    break;
                }
            case 2:
                {
                    long position = (Long) args[0];
                    result = new ElfProgramHeader64(this.reader, this, position);
                    break;
                }
            case 3:
                {
                    int position = (Integer) args[0];
                    result = new ElfSectionHeader64(this.reader, this, position);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int fieldId, Object... args) throws IOException {
        return createStream(fieldId, args);
    }
}
