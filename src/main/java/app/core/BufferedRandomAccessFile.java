/*
 * RandomAccessFile subclass that serves reads from an in-memory window of the file so that small
 * reads avoid repeated underlying reads. filePosition is the logical pointer and markPosition is
 * the file offset where the window starts. markOffset is the pointer's index inside the window,
 * and bufferLength is the count from the last fill, -1 before any fill. fillBuffer reloads the
 * window at filePosition, seek keeps markOffset equal to filePosition minus markPosition, and each
 * read checks that the window still covers the request before copying. Once close clears the
 * buffer, both read paths throw IOException.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedRandomAccessFile extends RandomAccessFile {
    public byte[] buffer;
    /**
     * -1 is also what super.read returns at end of file, and either way the next read sees the
     * offset outside the loaded bytes and refills.
     */
    public int bufferLength = -1;

    public long markPosition;
    public long markOffset;

    public long filePosition;

    public BufferedRandomAccessFile(File file) throws FileNotFoundException {
        // The size is defaultBufferSize applied to PcgRandom.getInt(); a result of zero or less
        // makes the two-argument constructor throw IllegalArgumentException.
        this(file, defaultBufferSize(PcgRandom.getInt()));
    }

    // Derives the default buffer size from the runtime key.
    private static int defaultBufferSize(int key) {
        int mask = ~-778900282 & 0x65d000a | ~106758154 & 0xd192ecc6;
        // Equivalent to key XOR mask, written as (~mask & key) | (~key & mask).
        return ~mask & key | ~key & mask;
    }

    public BufferedRandomAccessFile(File file, int bufferSize) throws FileNotFoundException {
        super(file, getFileModeString());
        if (bufferSize > 0) {
            buffer = new byte[bufferSize];
        } else {
            int mask = SlotTable.mainClassHash() ^ (~-680038606 & 0x2294ca21 | ~580176417 & 0xd7776f32);
            String illegalArgumentTag = StringHelper.decodeString("", (short) (PcgRandom.getInt() ^ mask));
            throw new IllegalArgumentException(illegalArgumentTag);
        }
    }

    // Decodes the access mode passed to RandomAccessFile.
    private static String getFileModeString() {
        int a = ~1102256776 & 0x7c4684a5 | ~2084996261 & 0x41b31a88;
        int b = (a | 0x3df5c2f3) & (~a | ~1039516403);
        int cachedIndex = SeedTable.getCachedIndex();
        short s = (short) ((cachedIndex | b) & (~cachedIndex | ~b));
        short s2 = (short) (SeedTable.getCachedIndex() ^ ((0x3602d7b7 | 0x20d3ceb) & (~906155959 | ~34421995) ^ 0x340fba82));
        // The output array is sized to the input, since each input code produces exactly one
        // output code.
        int[] iArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i = 0;
        while (charStream.hasNext()) {
            int iNext = charStream.next();
            CodeStrategy codeStrategyForCode = CodeStrategy.forCode(iNext);
            // (s & i) + (s | i) equals s + i, and further down (x & s2) + (x | s2) equals x + s2,
            // so each code is shifted by its index plus both keys.
            int shifted = (s & i) + (s | i) + codeStrategyForCode.offset(iNext);
            iArr[i] = codeStrategyForCode.shift((shifted & s2) + (shifted | s2));
            i++;
        }
        return new String(iArr, 0, i);
    }

    /**
     * Reloads the window from filePosition; markOffset resets to 0 because the window now begins
     * at the logical pointer.
     */
    private void fillBuffer() throws IOException {
        // Moves the superclass pointer to the logical pointer first, because buffered reads let
        // the two drift apart.
        seek(this.filePosition);
        byte[] bArr = buffer;
        // Near end of file this loads fewer bytes than the buffer holds, or returns -1 at the end,
        // and bufferLength records that real count for later bounds checks.
        bufferLength = super.read(bArr, 0, bArr.length);
        this.markPosition = this.filePosition;
        this.markOffset = 0;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Clearing the buffer makes hasBuffer false, so later reads take the exception path
        // instead of using the old window.
        buffer = null;
    }

    @Override
    public long getFilePointer() throws IOException {
        // Returns the logical pointer, which runs ahead of the superclass pointer whenever reads
        // are served from the window.
        return this.filePosition;
    }

    @Override
    public int read() throws IOException {
        int i;
        if (hasBuffer()) {
            long j2 = this.markOffset;
            // Refill when the offset is outside the loaded bytes; with a 4096-byte fill and
            // markOffset 4096, the window is used up and the next byte comes from a new fill.
            if (j2 < 0 || j2 >= (i = this.bufferLength)) {
                fillBuffer();
            } else {
                long j = this.filePosition;
                // Also refill if filePosition is outside markPosition up to markPosition plus
                // bufferLength.
                if (j < this.markPosition || j >= this.markPosition + i) {
                    fillBuffer();
                }
            }
            // A fill that returned 0 or -1 leaves nothing to read, reported as -1.
            if (this.bufferLength > 0) {
                // Masking with 255 returns byte values 128 to 255 as positive ints so they are not
                // confused with the -1 end marker.
                i = this.buffer[(int) this.markOffset] & 255;
                this.filePosition++;
                this.markOffset++;
                return i;
            }
            return -1;
        }
        // Reached only when buffer is null, which after construction happens only after close.
        int key = MersenneRandom.nextInt() ^ 0x869392d8;
        short s = (short) (SlotTable.mainClassHash() ^ key);
        CharStream charStream = new CharStream("");
        int[] iArr = new int["".length()];
        int i2 = 0;
        while (charStream.hasNext()) {
            int iNext = charStream.next();
            CodeStrategy codeStrategyForCode = CodeStrategy.forCode(iNext);
            iArr[i2] = codeStrategyForCode.shift(codeStrategyForCode.offset(iNext) + (s ^ i2));
            i2++;
        }
        throw new IOException(new String(iArr, 0, i2));
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        if (hasBuffer()) {
            int i3 = -1;
            int i4 = ~273846421 & 0x2094a8ee | ~546613486 & 0x10529095;
            int iW = SeedProvider.getIntKey();
            // Refills when bufferLength equals a value computed from a fixed mask and
            // SeedProvider.getIntKey().
            if (this.bufferLength == (~i4 & iW | ~iW & i4)) {
                fillBuffer();
            }
            // A request larger than the loaded window bypasses the buffer: the superclass reads
            // straight from filePosition and only the logical pointer advances.
            if (i2 > this.bufferLength) {
                seek(this.filePosition);
                i3 = super.read(bArr, i, i2);
                if (i3 > 0) {
                    this.filePosition += i3;
                }
                return i3;
            }
            long j3 = this.markOffset;
            // Refill unless markOffset through markOffset + i2 - 1 lies inside the loaded bytes;
            // with bufferLength 100, markOffset 90 and i2 20, the last index 109 is past 99, so
            // the window reloads at filePosition.
            if (j3 < 0 || j3 + (i2 - 1) >= this.bufferLength) {
                fillBuffer();
            } else {
                long j4 = this.filePosition;
                long j5 = this.markPosition;
                if (j4 < j5 || (j4 + i2) - 1 >= j5 + this.bufferLength) {
                    fillBuffer();
                }
            }
            // After a short fill near end of file, fewer than i2 bytes may be copied; a fill of 0
            // or -1 leaves the result at -1.
            if (this.bufferLength > 0) {
                // Copy no more than the buffer holds past the current offset.
                int count = (int) Math.min(i2, this.bufferLength - this.markOffset);
                System.arraycopy(this.buffer, (int) this.markOffset, bArr, i, count);
                i3 = count;
                this.filePosition += count;
                this.markOffset += count;
            }
            return i3;
        }
        int mask = ~-880523450 & 0x7765296c | ~2003118444 & 0xcb844746;
        int keyed = mask ^ SeededRandom.nextSecureInt();
        throw new IOException(AppUtils.decryptString("", (short) (keyed ^ SecureRandomSource.nextInt2())));
    }

    @Override
    public void seek(long j) throws IOException {
        // markOffset may go negative or past bufferLength here, and reads treat either case as a
        // cue to refill, so seek never touches the buffer.
        super.seek(j);
        this.filePosition = j;
        this.markOffset = j - this.markPosition;
    }

    public boolean hasBuffer() {
        return this.buffer != null;
    }

}
