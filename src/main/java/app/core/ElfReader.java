/*
 * Reads an ELF file through a FileChannel to list the names referenced by its dynamic section. All
 * reads go through handle: small cases read an unsigned 1, 2 or 4 byte value, a long, or a
 * zero-terminated string at an absolute offset, using one positioned-read case that fills a
 * buffer. A header case checks the file's leading value and picks ElfReader32 or ElfReader64 by
 * the byte at offset 4, with byte order from the byte at offset 5. readDynamicNames uses that
 * header reader to find the dynamic segment, collects its name offsets and string table address,
 * turns that address into a file offset through the load segments, and reads each name.
 */
package app.core;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ElfReader implements Closeable {
    public final int MAGIC;
    public final FileChannel channel;

    public ElfReader(File file) throws FileNotFoundException  {

        // Kept for reference; the header check compares with the same literal.
        this.MAGIC = 1179403647;
        // Rejects a null or missing file before opening it; a file that exists but cannot be
        // opened still throws FileNotFoundException from FileInputStream.
        if (file == null || !file.exists()) {
            short key = (short) (SlotTable.mainClassHash() ^ 0x57aa);
            int[] codes = new int["".length()];

            CharStream stream = new CharStream("");
            int index = 0;

            while (stream.hasMore()) {
                int codePoint = stream.nextCode();
                CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);

                codes[index] = codeStrategy.shift(codeStrategy.offset(codePoint) - (key + index));
                ++index;
            }
            throw new IllegalArgumentException(new String(codes, 0, index));
        }
        FileInputStream in = new FileInputStream(file);
        // The channel is the only handle kept; close() releases it through handle.
        this.channel = in.getChannel();


    }

    public List<String> readDynamicNames() throws IOException  {
        return (List<String>) this.handle(41299);
    }

    public Object invoke(int selector, Object... args) throws IOException {
        return this.handle(selector, args);
    }

    @Override
    public void close() throws IOException {
        this.handle(312361);
    }

    // The selector picks one of the header, table and raw read operations.
    private Object handle(int selector, Object... args) throws IOException   {
        Object readerMethod = null;
        boolean bigEndian;

        int switchItem = selector % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (switchItem){
            default:
                break;

            case 1: {
                ByteBuffer buff3 = (ByteBuffer) args[0];
                Long offset4 = (Long) args[1];
                // Fills buff3 with 8 bytes at offset4 and then reads them in the buffer's byte
                // order.
                this.invoke(112626, buff3, offset4, 8);
                readerMethod = buff3.getLong();
            }
            break;
            case 2: {
                ByteBuffer buff11 = (ByteBuffer) args[0];

                long idx3 = (Long) args[1];
                StringBuilder sb = new StringBuilder();

                // Reads one unsigned byte per loop, each a separate channel read, and stops at the
                // first zero byte without appending it. Each byte becomes one char directly, so
                // bytes above 127 map to chars 128 to 255 with no multi-byte decoding.
                while (true) {
                    short c = (Short) this.invoke(97611, buff11, idx3);

                    idx3 += 1L;
                    if (c == 0) break;
                    sb.append((char) c);
                }
                readerMethod = sb.toString();
            }
            break;
            case 3: {
                ByteBuffer buff12 = (ByteBuffer) args[0];
                Long offset12 = (Long) args[1];
                this.invoke(285310, buff12, offset12, 4);
                // Masking keeps the 32-bit value unsigned: the bytes FF FF FF FF give 4294967295,
                // not -1.
                readerMethod = (long) buff12.getInt() & 0xFFFFFFFFL;
            }
            break;
            case 4: {
                this.channel.position(0L);
                ByteBuffer buff12 = ByteBuffer.allocate(8);
                // Little-endian order fixes how the leading value is read for the check; the
                // single-byte reads at offsets 4 and 5 do not depend on order.
                buff12.order(ByteOrder.LITTLE_ENDIAN);
                if ((Long) this.invoke(120131, buff12, 0L) == 1179403647L) {

                    short type = (Short) this.invoke(206477, buff12, 4L);

                    // Only a value of 2 selects big-endian; any other value means little-endian.
                    bigEndian = (Short) this.invoke(352883, buff12, 5L) == 2;


                    if (type == 1) {
                        readerMethod = new ElfReader32(bigEndian,this);
                    } else {
                        // A class byte other than 1 or 2 stops with IllegalStateException.
                        if (type != 2) {
                            short key = (short) (SeedGenerator.nextInt() ^ 0x59a2);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x1407);
                            int[] codes = new int["".length()];

                            CharStream stream = new CharStream("");
                            int index = 0;

                            while (stream.hasMore()) {
                                int codePoint = stream.nextCode();
                                CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);

                                codes[index] = codeStrategy.shift((index * step ^ key) + codeStrategy.offset(codePoint));
                                ++index;
                            }
                            throw new IllegalStateException(new String(codes, 0, index));
                        }
                        readerMethod = new ElfReader64(bigEndian,this);
                    }
                } else {
                    // A file whose leading value does not match is rejected here, before any other
                    // field is read.
                    throw new IllegalArgumentException(StringHelper.transformString("", (short) (SeededRandom.nextSecureInt() ^ 0x692b)));
                }
            }
            break;
            case 5: {
                this.channel.position(0L);
                ArrayList<String> names = new ArrayList<String>();
                readerMethod = names;

                Dispatcher25 dispatcher = (Dispatcher25) this.invoke(251522);
                ByteBuffer buf = ByteBuffer.allocate(8);
                // The header reader's closed flag selects big-endian for every later read through
                // buf.
                buf.order(dispatcher.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
                long phnum = dispatcher.count;
                long offset;
                // A count of 65535 means the real program header count is taken from the timestamp
                // of entry 0.
                if (phnum == 65535L) {
                    phnum = ((TimedEntry) dispatcher.dispatch(63821, 0)).timestamp;
                }
                long p = 0L;
                while (true) {
                    if (p >= phnum) {
                        offset = 0L;
                        break;
                    }
                    TimeStamps pHdr = (TimeStamps) dispatcher.dispatch(172686, p);
                    // The first program header whose deadlineNanos is 2 gives the dynamic
                    // section's file offset; if none matches, offset stays 0.
                    if (pHdr.deadlineNanos == 2L) {
                        offset = pHdr.elapsedNanos;
                        break;
                    }
                    p += 1L;
                }
                // With no such header the result is an empty unmodifiable list rather than an
                // error.
                if (offset == 0L) {
                    readerMethod = Collections.unmodifiableList(names);
                } else {
                    long strTab = 0L;
                    ArrayList<Long> namesOffsets = new ArrayList<Long>();
                    LongPair2 dyn;
                    int idx=0;
                    while (true) {
                        // Reads entries in index order until one with tag 0; entries with tag 1
                        // add their value as a name offset and tag 5 sets the string table
                        // address, so a later tag 5 replaces an earlier one.
                        dyn = (LongPair2) dispatcher.dispatch(67573, offset, idx);
                        if (dyn.first == 1L) {
                            namesOffsets.add(dyn.second);
                        } else if (dyn.first == 5L) {
                            strTab = dyn.second;
                        }
                        idx++;
                        if (dyn.first == 0L) {
                            break;
                        }
                    }
                    // A dynamic section without a string table address cannot resolve names, so it
                    // throws IllegalStateException.
                    if (strTab == 0L) {
                        short key = (short) (PcgRandom.getInt() ^ 0xfffff545);
                        short step = (short) (PcgRandom.getInt() ^ 0xffffe523);
                        int[] codes = new int["".length()];

                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasMore()) {
                            int codePoint = stream.nextCode();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);

                            int count = codeStrategy.offset(codePoint);

                            short[] shortTable = ShortTable.table;
                            codes[index] = codeStrategy.shift((shortTable[index % shortTable.length] ^ key + key + index * step) + count);
                            ++index;
                        }
                        throw new IllegalStateException(new String(codes, 0, index));
                    } else {
                        // Turns the string table address into a file offset through the load
                        // segments; each name offset is then added to it.
                        long pos = (Long) this.handle(97614, dispatcher, phnum, strTab);

                        Iterator<Long> iterator = namesOffsets.iterator();

                        while (iterator.hasNext()) {
                            long off = iterator.next();
                            names.add((String) this.invoke(277798, buf, off + pos));
                        }
                    }
                }
            }
            break;

            case 6: {
                ByteBuffer dst = (ByteBuffer) args[0];
                long position = (Long) args[1];
                // n must not exceed dst's capacity; every buffer here holds 8 bytes, so reads are
                // at most 8 bytes.
                int n = (Integer) args[2];
                long read = 0L;
                ((Buffer) dst).position(0);
                ((Buffer) dst).limit(n);
                // Positioned reads may return fewer bytes than asked, so the loop repeats from
                // position + read until n bytes arrive; end of file first throws EOFException.
                // They do not move the channel's own position.
                while (read < n) {
                    int count = this.channel.read(dst, position + read);
                    if (count == -1)
                        throw new EOFException();
                    read += count;
                }
                ((Buffer) dst).position(0);
            }
            break;
            case 7: {
                ByteBuffer buff = (ByteBuffer) args[0];
                Long offset2 = (Long) args[1];
                this.invoke(300326, buff, offset2, 1);
                // Masks with 255 so the byte is unsigned, 0 to 255, returned as a Short.
                readerMethod = (short) (buff.get() & 255);
            }
            break;
            case 8: {
                ByteBuffer buff1 = (ByteBuffer) args[0];
                Long offset1 = (Long) args[1];
                this.invoke(78840, buff1, offset1, 2);
                // Masks to 0 to 65535 and returns it as an Integer.
                readerMethod = (int) buff1.getShort() & '\uFFFF';
            }
            break;
            case 10: {
                Dispatcher25 dispatcher2 = (Dispatcher25) args[0];
                long pTotal = (Long) args[1];
                long vAddr = (Long) args[2];
                long phNum = 0L;
                while (true) {
                    if (phNum >= pTotal) {
                        short key = (short) (SeedTable.getCachedIndex() ^ 0x67b7);
                        short key2 = (short) (SeedTable.getCachedIndex() ^ 0x6c10);
                        int[] codes = new int["".length()];

                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasMore()) {
                            int codePoint = stream.nextCode();
                            CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);
                            codes[index] = codeStrategy.shift(codeStrategy.offset(codePoint) - (key + index) + key2);
                            ++index;
                        }
                        throw new IllegalStateException(new String(codes, 0, index));
                    }
                    TimeStamps pHdr2 = (TimeStamps) dispatcher2.dispatch(326600, phNum);
                    // Only load segments can map an address. Example: start 0x1000, size 0x2000,
                    // file offset 0x400 and address 0x1800 give 0x1800 - 0x1000 + 0x400 = 0xC00.
                    // The upper bound is inclusive.
                    if (pHdr2.deadlineNanos == 1 /* PT_LOAD */) {
                        long virtPos = pHdr2.startNanos;
                        if (virtPos <= vAddr && vAddr <= pHdr2.lastNanos + virtPos) {
                            readerMethod = vAddr - virtPos + pHdr2.elapsedNanos;
                            break;
                        }
                    }
                    phNum += 1L;
                }
            }
            break;
            case 779:
                // Closing the channel ends all reads; later reads through this reader throw.
                this.channel.close();
            break;
        }
        return readerMethod;
    }

    }
