/*
 * Wraps an InputStream, adding a BufferedInputStream when the source cannot mark, and tracks the
 * absolute byte position of everything read or skipped. It can return to any offset between the
 * mark and the current read limit by resetting the source to the mark and skipping forward. The
 * public InputStream methods go through one dispatch method, and every throwable, checked ones
 * included, leaves unchanged through rethrow. The position, mark and limit fields are shared state
 * that reads, skips, marks and resets update.
 */
package app.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MarkResetInputStream extends InputStream {
    public final InputStream source;
    /**
     * Absolute count of bytes consumed; reads add the count returned, and end of stream adds
     * nothing.
     */
    public long position;
    /**
     * Absolute position up to which the source's mark was requested to stay valid.
     */
    public long readLimit;
    /**
     * Absolute position where the source was last marked; returning to an offset always resets the
     * source here first.
     */
    public long markPosition;
    /**
     * Holds a position returned by one invoke call and later handed to another; it is -1 before
     * any such call.
     */
    public long lastPosition = -1L;

    public MarkResetInputStream(InputStream source) {
        this(source, 4096);
    }

    public MarkResetInputStream(InputStream source, int bufferSize) {
        if (!source.markSupported()) {
            // Only sources without mark support are buffered, and bufferSize sizes that buffer
            // alone, 4096 by default.
            source = new BufferedInputStream(source, bufferSize);
        }
        this.source = source;
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
                case 1: {
                    long offset = (Long) args[0];
                    // Returning is allowed only to an offset at or after the mark while the
                    // position has not passed the limit; with mark 100, limit 200 and position
                    // 150, offset 120 is allowed but 90 throws.
                    if (position > readLimit || offset < markPosition) {
                        short key = (short) (MathUtils.nextUnsignedByte() ^ 0x736);
                        short key1 = (short) (MathUtils.nextUnsignedByte() ^ 0x2e56);
                        int[] messageChars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            messageChars[length] = mapper.encode(key + length + mapper.decode(codePoint) + key1);
                            length++;
                        }
                        throw new IOException(new String(messageChars, 0, length));
                    }
                    // Resets the source to the mark, skips forward to the offset, and only then
                    // records the offset as the position.
                    source.reset();
                    dispatch(213984, markPosition, offset);
                    position = offset;
                    return null;
                }
                case 2: {
                    int byteCount = (Integer) args[0];
                    // The limit is only ever raised, never lowered: at position 50, a byteCount of
                    // 100 raises a limit of 120 to 150, and the current position is returned.
                    if (readLimit < position + byteCount) {
                        dispatch(30037, position + byteCount);
                    }
                    return position;
                }
                case 5: {
                    long limit = (Long) args[0];
                    try {
                        // Inside an existing marked range, the source is reset to the old mark,
                        // marked again with the larger limit and skipped back to the current
                        // position, so the earlier mark stays usable; otherwise a new mark is set
                        // at the current position.
                        if (markPosition < position && position <= readLimit) {
                            source.reset();
                            source.mark((int) (limit - markPosition));
                            dispatch(213984, markPosition, position);
                        } else {
                            markPosition = position;
                            source.mark((int) (limit - position));
                        }
                        readLimit = limit;
                        return null;
                    } catch (IOException e) {
                        // An IOException from reset or skip becomes an unchecked
                        // IllegalStateException with the original exception's text appended.
                        throw new IllegalStateException(StringDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffff82e5)) + e);
                    }
                }
                case 6: {
                    long startSkipping = (Long) args[0];
                    long toSkip = (Long) args[1];
                    long remaining = toSkip - startSkipping;
                    // Loops because skip may return fewer bytes than asked; a zero skip is probed
                    // with read, which stops at end of stream or counts as one byte.
                    while (startSkipping < toSkip) {
                        long skipped = source.skip(remaining);
                        if (skipped == 0) {
                            if (read() == -1) {
                                break;
                            }
                            skipped = 1;
                        }
                        startSkipping += skipped;
                        remaining -= skipped;
                    }
                    return null;
                }
                case 7: {
                    lastPosition = (Long) invoke(191456, ((Integer) args[0]).intValue());
                    return null;
                }
                case 8: {
                    return source.markSupported();
                }
                case 9: {
                    invoke(93851, lastPosition);
                    return null;
                }
                case 634: {
                    return source.available();
                }
                case 779: {
                    source.close();
                    return null;
                }
                case 2664: {
                    int res = source.read();
                    // End of stream (-1) leaves position unchanged; otherwise it advances by the
                    // bytes actually read.
                    if (res != -1) {
                        position++;
                    }
                    return res;
                }
                case 2667: {
                    byte[] buffer = (byte[]) args[0];
                    int res = source.read(buffer);
                    if (res != -1) {
                        position += res;
                    }
                    return res;
                }
                case 2668: {
                    byte[] buffer = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int count = (Integer) args[2];
                    int res = source.read(buffer, offset, count);
                    if (res != -1) {
                        position += res;
                    }
                    return res;
                }
                case 3009: {
                    long skipped = source.skip(((Long) args[0]).longValue());
                    // skip may return fewer than requested, so position advances by the actual
                    // count.
                    position += skipped;
                    return skipped;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public int available() {
        return (int) (Integer) dispatch(252152);
    }

    @Override
    public void close() {
        dispatch(150939);
    }

    @Override
    public void mark(int readlimit) {
        dispatch(198969, readlimit);
    }

    @Override
    public boolean markSupported() {
        return (boolean) (Boolean) dispatch(82596);
    }

    @Override
    public int read() {
        return (int) (Integer) dispatch(201626);
    }

    @Override
    public int read(byte[] b) {
        return (int) (Integer) dispatch(190367, new Object[]{b});
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        return (int) (Integer) dispatch(209138, buffer, offset, count);
    }

    @Override
    public void reset() {
        dispatch(90105);
    }

    @Override
    public long skip(long count) {
        return (long) (Long) dispatch(179447, count);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, leave without being declared; the
        // method never returns normally, so the throw at the call site only ends the branch.
        throw (T) thrown;
    }
}
