/*
 * Static helpers selected by dispatch from id modulo a runtime key. One case derives a name from a
 * File whose name ends with a given suffix by stripping a prefix pattern and swapping substrings;
 * another throws IllegalStateException when a boolean is false; a third throws
 * NullPointerException when an object is null. requireNonNull passes its arguments through
 * dispatch with a fixed id. The strings used for matching and for messages are built at run time
 * by helper decoders and code-point loops just before use.
 */
package app.core;

import java.io.File;

public final class FileNames
{
    /**
     * Forwards the object and message with a fixed id; no check happens in this method itself.
     */
    public static <T> void requireNonNull(final T object, final Object message)
    {
        dispatch(165179, object,message);
    }

    // The operation is selected by the id modulo the runtime key.
    public static Object dispatch (final int id, final Object... args)
    {
        // Stays null in the two check cases, so they return null when the check passes; only the
        // file case sets it.
        String result = null;
        switch (id % (0xcf39c92e ^ RuntimeKey.value()))
        {
            case 1:
            {
                // The file's name must end with the built suffix, or control falls through to the
                // IllegalArgumentException below.
                final File file = (File)args[0];
                final String name = file.getName();
                final short suffixKey = (short) (CharMask.value() ^ 0x3ddf);
                final int[] suffixChars = new int["".length()];
                final CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    final int codePoint = suffixReader.next();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey ^ suffixLength));
                    suffixLength++;
                }
                if (name.endsWith(new String(suffixChars, 0, suffixLength))) {
                    final String fileName = file.getName();
                    final String prefixPattern = ByteScanner.decodeName("", (short) (RuntimeKey.value() ^ 0xffff8c6b),
                            (short) (RuntimeKey.value() ^ 0xffffe169));
                    // Starts empty and is returned as-is when the trimmed name equals the built
                    // string compared just below.
                    result = "";
                    // replaceFirst treats the pattern as a regular expression and removes only its
                    // first match.
                    String trimmed = fileName.replaceFirst(prefixPattern, "");
                    if (trimmed.equals(LabelDecoder.decode("", (short) (CharMask.value() ^ 0x5ef8)))) {
                        break;
                    }
                    String target = PackageMetadata.decodeWithKey("", (short) (ShiftMask.value() ^ 0xffffdfa9));
                    // If the trimmed name starts with target, every target is replaced by one
                    // built string; otherwise a segment is swapped first and target changes to
                    // another built string while result stays empty, so those occurrences are
                    // deleted.
                    if (trimmed.startsWith(target)) {
                        result = TextDecoder.decode("", (short) (OffsetMask.value() ^ 0x52d9));
                    } else {
                        final String segment = SegmentDecoder.decode("", (short) (RuntimeKey.value() ^ 0xffffc9a3));
                        final short base = (short) (RuntimeKey.value() ^ 0xffffe7ae);
                        final short step = (short) (RuntimeKey.value() ^ 0xffffee6f);
                        final int[] replacementChars = new int["".length()];
                        final CodePointReader replacementReader = new CodePointReader("");
                        int replacementLength = 0;
                        while (replacementReader.hasNext()) {
                            final int codePoint = replacementReader.next();
                            final CharCodec codec = CharCodec.forCodePoint(codePoint);
                            replacementChars[replacementLength] = codec.fromValue(codec.toValue(codePoint) - (replacementLength * step ^ base));
                            replacementLength++;
                        }
                        trimmed = trimmed.replace(segment, new String(replacementChars, 0, replacementLength));
                        target = TrackStore.decode("", (short) (CodeMask.value() ^ 0x6674));
                    }
                    // String.replace replaces every occurrence, not only the leading one.
                    result = trimmed.replace(target, result);
                    break;
                }
                final short errorKey = (short) (CharMask.value() ^ 0x6274);
                final int[] errorChars = new int["".length()];
                final CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    final int codePoint = errorReader.next();
                    final CharCodec codec = CharCodec.forCodePoint(codePoint);
                    errorChars[errorLength] = codec.fromValue(codec.toValue(codePoint) - (errorKey + errorKey + errorLength));
                    errorLength++;
                }
                throw new IllegalArgumentException(new String(errorChars, 0, errorLength));
            }
            case 2:
            {
                final boolean condition = (Boolean)args[0];
                final Object message = args[1];

                if (!condition) {
                    // String.valueOf accepts any message, turning null into the text "null".
                    throw new IllegalStateException(String.valueOf(message));
                }
                break;
            }
            case 3:
            {
                final Object object = args[0];
                final Object message = args[1];

                if (object == null) {
                    // Here the message is cast to String, so it must be a String or null, unlike
                    // the case above.
                    throw new NullPointerException((String)message);
                }
                break;
            }
            default:
                // Ids that reach no case return null without running any check.
                return null;
        }
        return result;
    }
}
