/*
 * Reads little-endian shorts, ints and longs from a buffered random-access file, building each
 * value from single-byte reads with the first byte least significant. When reverseBytes is set,
 * the assembled value is byte-swapped. largeValues makes readWord read eight bytes instead of
 * four. readBytes either fills a whole array or throws.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ReverseEndianInputStream
extends BufferedRandomAccessFile {
    /**
     * Both flags default to false and can be changed between reads; a change affects only later
     * calls.
     */
    public boolean reverseBytes = false;
    public boolean largeValues = false;

    public ReverseEndianInputStream(File file) throws FileNotFoundException {
        super(file);
    }

    public ReverseEndianInputStream(File file, int n) throws FileNotFoundException {
        super(file, n);
    }

    // Swaps the byte order of the value.
    private short reverseShort(short s) {
        // Because -1 - x equals ~x, De Morgan reduces this to (s << 8) | ((s >>> 8) & 0xff); for
        // example, 0x1234 becomes 0x3412.
        return (short)(-1 - (-1 - (s << 8) & -1 - (s >>> 8 & 0xff)));
    }

    // Swaps the byte order of the value.
    private int reverseInt(int n) {
        // The lower half is swapped and moved to the top, and the upper half is swapped and placed
        // below it after masking.
        int high = this.reverseShort((short)n) << 16;
        short low = this.reverseShort((short)(n >>> 16));
        int key = SlotTable.mainClassHash();
        int mask = (0x5870f7c6 | 0x526c3e7e) & (~1483798470 | ~1382825598);
        return high | -1 - (-1 - low | -1 - ((key | mask) & (~key | ~mask)));
    }

    // Swaps the byte order of the value.
    private long reverseLong(long l) {
        // Swaps each 32-bit half with reverseInt; the shift amount and the low-part mask are
        // computed at runtime from key values.
        long high = this.reverseInt((int)l);
        int key = SecureRandomSource.nextInt2();
        int shift = ~-1877120043 & key | ~key & 0x901d6bd5;
        return high << shift | -1L - (-1L - this.reverseInt((int)(l >>> shift))
                | -1L - (~-4371148014089181897L & 0x3ca96ff5a0709ac8L | ~4371148014089181896L & 0xc356900a5f8f6537L));
    }

    public long readLongValue() throws IOException {
        int b0 = this.read();
        int b1 = this.read();
        int b2 = this.read();
        int b3 = this.read();
        int part0 = b0 << 0;
        int part1 = b1 << 8;
        // a + b - (a & b) equals a | b, so the bytes combine into one value without overlapping.
        int low01 = part0 + part1 - (part0 & part1);
        int part2 = b2 << 16;
        // Java evaluates operands left to right, so these four reads take bytes five to eight in
        // order to form the upper part.
        long high = (long)(-1
                - (-1 - (-1 - (-1 - (this.read() << 0 | this.read() << 8) & -1 - (this.read() << 16))) & -1 - (this.read() << 24)))
                << (SlotTable.mainClassHash() ^ 0xa1c3667);
        long low = (low01 + part2 - (low01 & part2) | b3 << 24) & (PcgRandom.getLongKey() ^ (0x48735b4de2def2afL ^ 0xfb0808eacaeec19cL));
        long value = high + low - (high & low);
        return this.reverseBytes ? this.reverseLong(value) : value;
    }

    public int readIntValue() throws IOException {
        int b0 = this.read();
        int b1 = this.read();
        int b2 = this.read();
        int b3 = this.read();
        int low = b0 << 0 | b1 << 8;
        int part2 = b2 << 16;
        // For example, bytes 0x01, 0x02, 0x03 and 0x04 give 0x04030201.
        int value = low + part2 - (low & part2) | b3 << 24;
        return this.reverseBytes ? this.reverseInt(value) : value;
    }

    public byte[] readBytes(int n) throws IOException {
        byte[] byArray = new byte[n];
        // Only one read call is made; any count other than n, including a short read, raises the
        // IOException below with the requested and actual counts.
        int n2 = this.read(byArray);
        if (n2 == n) {
            return byArray;
        }
        StringBuilder builder = new StringBuilder();
        short s = (short)(SecureRandomSource.nextInt2() ^ (0x6450f1ef | 0x6450fbd1) & (~1683026415 | ~1683028945));
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int mapped = mapper.toIndex(codePoint);
            // adds index to s without the + operator
            int sum = s;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            is[index] = mapper.fromIndex(sum + mapped);
            // increments index without the + operator
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String message = builder.append(new String(is, 0, index)).append(n)
                .append(TextDecoder.decode("",
                (short)(SlotTable.mainClassHash() ^ (~900261701 & 0x35a8c002 | ~900251650 & 0x35a8e745)))).append(n2).toString();
        throw new IOException(message);
    }

    public short readShortValue() throws IOException {
        // Two bytes with the first one low: 0x34 followed by 0x12 gives 0x1234.
        short s = (short)(this.read() << 0 | this.read() << 8);
        return this.reverseBytes ? this.reverseShort(s) : s;
    }

    public long readWord() throws IOException {
        if (this.largeValues) {
            return this.readLongValue();
        }
        // Without largeValues only four bytes are read, and the int is widened to long and masked.
        return this.readIntValue() & (0x3bde27cbe4fb8177L ^ 0x268929818c997c69L ^ 0x1d570e4a979d02e1L);
    }

    public boolean isLargeValues() {
        return this.largeValues;
    }

    public byte readByteValue() throws IOException {
        return (byte)this.read();
    }

    public void setReverseBytes(boolean bl) {
        this.reverseBytes = bl;
    }

    public void setLargeValues(boolean bl) {
        this.largeValues = bl;
    }

    public boolean isReverseBytes() {
        return this.reverseBytes;
    }
}
