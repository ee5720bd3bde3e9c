/*
 * Builds content-commit support for input connections and handles the private commands that carry
 * committed content. Every path goes through dispatch, which picks a case from the remainder of
 * its code modulo a key-derived divisor. One case wraps a view in a ContentReceiver. Another gets
 * a callback for a view through a nested dispatch call and then wraps a connection. A third checks
 * its arguments and wraps a connection according to platform level. The last unpacks a command
 * bundle, calls the callback and reports the outcome through a ResultReceiver. Any throwable
 * leaving dispatch is rethrown unchanged through rethrow.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class InputConnectionHelper {
    /**
     * Passes its three arguments to dispatch as one code plus an argument array; the case reached
     * depends on the key-derived divisor, and a null result comes back as null.
     */
    @Deprecated
    public static InputConnection commitContent(InputConnection ic, EditorInfo editorInfo, CommitCallback callback) {
        return (InputConnection) dispatch(300323, ic, editorInfo, callback);
    }

    /**
     * Each case casts its positional params to the types it expects, so a wrong order fails with
     * ClassCastException and a short array fails with ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(int iArg, Object... params) {
        try {
            switch (iArg % (0xCF39C92E ^ SeedProvider.getIntKey())) {
                case 1: {
                    View targetView = (View) params[0];
                    // Checks the view through Preconditions3 before the receiver keeps it.
                    Preconditions3.checkNotNull(targetView);
                    return new ContentReceiver(targetView);
                }
                case 2: {
                    View targetView = (View) params[0];
                    InputConnection inputConnection = (InputConnection) params[1];
                    EditorInfo editorInfo = (EditorInfo) params[2];
                    // The callback comes from a nested dispatch call on the same view, and is cast
                    // to CommitCallback before commitContent receives it.
                    return InputConnectionHelper.commitContent(inputConnection, editorInfo, (CommitCallback) InputConnectionHelper.dispatch(198963, targetView));
                }
                case 3: {
                    InputConnection inputConnection = (InputConnection) params[0];
                    EditorInfo editorInfo = (EditorInfo) params[1];
                    CommitCallback commitCallback = (CommitCallback) params[2];
                    // Each decoding loop maps a code point to an index through its GlyphMapper,
                    // shifts that index and maps it back. Here the shift is three times shift plus
                    // the position, so at position 2 an index i becomes i + 3*shift + 2.
                    short shift = (short) (SeedTable.getCachedIndex() ^ 0x6d69);
                    // The buffer is sized by the source's char count, which bounds its code-point
                    // count, and the new String takes only the first length entries.
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        chars[length] = mapper.fromIndex(shift + shift + shift + length + mapper.toIndex(codePoint));
                        length++;
                    }
                    // The decoded text becomes the message for the null check on the connection.
                    Preconditions5.requireNonNull(inputConnection, new String(chars, 0, length));
                    short base = (short) (MaskProvider.getMask() ^ 0x1c53);
                    short step = (short) (MaskProvider.getMask() ^ 0x4df9);
                    int[] infoChars = new int["".length()];
                    CodePointReader infoReader = new CodePointReader("");
                    int infoLength = 0;
                    while (infoReader.hasNext()) {
                        int codePoint = infoReader.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        short[] table = ShiftTable.VALUES;
                        // Because + binds tighter than ^, the table entry is XORed with the whole
                        // of base + base + infoLength*step before being added to the index. The
                        // table position wraps through infoLength modulo the table length.
                        infoChars[infoLength] = mapper.fromIndex((table[infoLength % table.length] ^ base + base + infoLength * step) + index);
                        infoLength++;
                    }
                    Preconditions5.requireNonNull(editorInfo, new String(infoChars, 0, infoLength));
                    // The null check on the callback takes its message from
                    // PackageMetadata.decodeString.
                    Preconditions5.requireNonNull(commitCallback, PackageMetadata.decodeString("", (short) (PcgRandom.getInt() ^ 0xFFFFDCF0), (short) (PcgRandom.getInt() ^ 0xFFFFA184)));
                    // From API 25 the connection is always wrapped in a ContentInputConnection.
                    // Below that level, an empty array from EditorInfoHelper returns the original
                    // connection unwrapped; otherwise a PrivateCommandConnection is used. On API
                    // 24 with an empty array, for example, the caller gets inputConnection itself
                    // back.
                    return Build.VERSION.SDK_INT >= 25 ? new ContentInputConnection(inputConnection, false, commitCallback) : (((String[]) EditorInfoHelper.dispatchEditorOp(244012, editorInfo)).length == 0 ? inputConnection : new PrivateCommandConnection(inputConnection, false, commitCallback));
                }
                // Handles one private command: params are its name, its data bundle and the
                // callback, and the Boolean result stays false unless the callback reports
                // success.
                case 4: {
                    String arg1;
                    String arg = (String) params[0];
                    Bundle bundle = (Bundle) params[1];
                    CommitCallback commitCallback = (CommitCallback) params[2];
                    boolean bl = false;
                    // A null bundle skips all work and returns false without touching any
                    // receiver.
                    if (bundle != null) {
                        boolean bl3;
                        // The action may match either of two names; the second selects the alternate key set
                        short actionShift = (short) (PcgRandom.getInt() ^ 0xFFFF9B82);
                        int[] actionChars = new int["".length()];
                        CodePointReader actionReader = new CodePointReader("");
                        int actionLength = 0;
                        while (actionReader.hasNext()) {
                            int codePoint = actionReader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            actionChars[actionLength] = mapper.fromIndex(actionShift + actionLength + mapper.toIndex(codePoint));
                            actionLength++;
                        }
                        // A match with the first name keeps bl3 false. Otherwise the second name
                        // is tried, and if neither matches, false is returned before any key is
                        // read.
                        if (TextUtils.equals(new String(actionChars, 0, actionLength), arg)) {
                            bl3 = false;
                        } else {
                            short altShift = (short) (PcgRandom.getInt() ^ 0xFFFF91C1);
                            int[] altChars = new int["".length()];
                            CodePointReader altReader = new CodePointReader("");
                            int altLength = 0;
                            while (altReader.hasNext()) {
                                int codePoint = altReader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                // Here the position is XORed with altShift and the result is
                                // subtracted from the index instead of added.
                                altChars[altLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (altShift ^ altLength));
                                altLength++;
                            }
                            if (!TextUtils.equals(new String(altChars, 0, altLength), arg)) return bl;
                            bl3 = true;
                        }
                        // Each bundle key below is decoded once per key set, with bl3 choosing the
                        // branch; this first key names the ResultReceiver.
                        if (bl3) {
                            arg1 = ByteScanner.decodeName("", (short) (SeedTable.getCachedIndex() ^ 0X378F), (short) (SeedTable.getCachedIndex() ^ 0X27B5));
                        } else {
                            short shift = (short) (SlotTable.mainClassHash() ^ 0x2792);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int index = mapper.toIndex(codePoint);
                                short[] table = ShiftTable.VALUES;
                                // Precedence makes this the table entry XOR (2*shift + length),
                                // and the result is added to the index.
                                chars[length] = mapper.fromIndex((table[length % table.length] ^ shift + shift + length) + index);
                                length++;
                            }
                            arg1 = new String(chars, 0, length);
                        }
                        // The receiver is declared outside the try so that the catch block can
                        // still notify it when a later read or the callback throws.
                        ResultReceiver receiver = null;
                        try {
                            receiver = (ResultReceiver) bundle.getParcelable(arg1);
                            if (bl3) {
                                arg1 = PackageMetadata.decodeWithKey("", (short) (ShiftProvider.getShift() ^ 0xFFFF8A76));
                            } else {
                                short shift = (short) (PcgRandom.getInt() ^ 0xFFFF85A3);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int index = mapper.toIndex(codePoint);
                                    short[] table = ShiftTable.VALUES;
                                    // The parentheses give the table entry XOR (shift + length),
                                    // and the whole value is subtracted from the index.
                                    chars[length] = mapper.fromIndex(index - (table[length % table.length] ^ shift + length));
                                    length++;
                                }
                                arg1 = new String(chars, 0, length);
                            }
                            // This Uri and the ClipDescription read next are the two values the
                            // callback requires.
                            Uri uri = (Uri) bundle.getParcelable(arg1);
                            arg1 = bl3
                                    ? CodecUtils.decodeWithKey("", (short) (OffsetProvider.getOffset() ^ 0x385F))
                                    : CodecUtils.decodeWithKeys("", (short) (SeedTable.getCachedIndex() ^ 0x11B0), (short) (SeedTable.getCachedIndex() ^ 0x796B));
                            ClipDescription clipDescription = (ClipDescription) bundle.getParcelable(arg1);
                            if (bl3) {
                                short shift = (short) (SeedProvider.getIntKey() ^ 0xFFFFF04C);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    chars[length] = mapper.fromIndex(shift + shift + length + mapper.toIndex(codePoint));
                                    length++;
                                }
                                arg1 = new String(chars, 0, length);
                            } else {
                                short shift = (short) (SeedProvider.getIntKey() ^ 0xFFFFA0A3);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    chars[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + shift + length));
                                    length++;
                                }
                                arg1 = new String(chars, 0, length);
                            }
                            // A missing link Uri is allowed and passed on as null; only uri and
                            // clipDescription are checked below.
                            Uri linkUri = (Uri) bundle.getParcelable(arg1);
                            if (bl3) {
                                arg1 = FileUtil.decodeStringOffset("", (short) (PcgRandom.getInt() ^ 0xFFFFDE09), (short) (PcgRandom.getInt() ^ 0xFFFFFCA8));
                            } else {
                                short base = (short) (SecureRandomSource.nextInt2() ^ 0X63C9);
                                short step = (short) (SecureRandomSource.nextInt2() ^ 0X4C87);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int index = mapper.toIndex(codePoint);
                                    short[] table = ShiftTable.VALUES;
                                    // Precedence gives the table entry XOR (length*step + base),
                                    // which is then subtracted from the index.
                                    chars[length] = mapper.fromIndex(index - (table[length % table.length] ^ length * step + base));
                                    length++;
                                }
                                arg1 = new String(chars, 0, length);
                            }
                            // Bundle.getInt yields 0 for an absent key, so the int passed to the
                            // callback defaults to zero.
                            int n = bundle.getInt(arg1);
                            arg1 = bl3
                                    ? ByteScanner.decodeWithSeed("", (short) (MaskProvider.getMask() ^ 0x6EE8))
                                    : TextCodec.decodePair("", (short) (OffsetProvider.getOffset() ^ 0x7077), (short) (OffsetProvider.getOffset() ^ 0x4EC3));
                            // This extra bundle may be null and goes to the callback as it is.
                            Bundle bundle2 = (Bundle) bundle.getParcelable(arg1);
                            // If either value is missing, the callback is skipped and bl stays
                            // false, so the receiver is sent 0.
                            if (uri != null && clipDescription != null) {
                                bl = commitCallback.onCommitContent(new ContentInfoWrapper(uri, clipDescription, linkUri), n, bundle2);
                            }
                        } catch (Throwable t) {
                            // On any throwable, a supplied receiver still gets 0 before the
                            // throwable propagates, so it hears back exactly once on either path.
                            if (receiver != null) {
                                receiver.send(0, null);
                            }
                            throw t;
                        }
                        if (receiver != null) {
                            // Result code 1 reports that the callback accepted the content, and 0
                            // covers every other outcome.
                            receiver.send(bl ? 1 : 0, null);
                        }
                    }
                    return bl;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only satisfies the compiler; the caught
            // throwable leaves dispatch as it was, whether checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed. The cast
     * is erased at runtime, which lets checked exceptions pass through without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
