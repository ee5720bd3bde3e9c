package app.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoHelper {
    public static final String[] EMPTY_STRINGS = new String[0];

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return getEditorMimeTypes((EditorInfo) args[0]);
            case 3: {
                CharSequence text = (CharSequence) args[0];
                int index = (Integer) args[1];
                int mode = (Integer) args[2];
                // Mode 0 checks for a low surrogate, mode 1 for a high surrogate.
                return mode != 0 ? mode != 1 ? false : isUtf16HighSurrogate(text, index)
                        : isUtf16LowSurrogate(text, index);
            }
            case 4:
                return shouldUseExtractedTextApi((Integer) args[0]);
            case 5:
                setEditorMimeTypes((EditorInfo) args[0], (String[]) args[1]);
                return null;
            case 6:
                setEditorContextualRestrictedWordsAndCursor((EditorInfo) args[0],
                        (CharSequence) args[1], (Integer) args[2]);
                return null;
            case 7:
                setEditorRestrictedWords((EditorInfo) args[0], (CharSequence) args[1]);
                return null;
            case 8:
                setSurroundingTextExtras((EditorInfo) args[0], (CharSequence) args[1],
                        (Integer) args[2], (Integer) args[3]);
                return null;
            case 9:
                setEditorRestrictedWordsAndCursorForBigTextField((EditorInfo) args[0],
                        (CharSequence) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns true if the input type is a password-type field.
     *
     * @param inputType The inputType of {@link EditorInfo}
     * @return True if the field is a password-type field, otherwise false.
     */
    static boolean shouldUseExtractedTextApi(int inputType) {
        // Class and variation bits only.
        final int variation = inputType & 0xfff;
        return variation == 129
                || variation == 225
                || variation == 18;
    }

    private static boolean isUtf16LowSurrogate(final CharSequence text, final int index) {
        return Character.isLowSurrogate(text.charAt(index));
    }

    private static boolean isUtf16HighSurrogate(final CharSequence text, final int index) {
        return Character.isHighSurrogate(text.charAt(index));
    }

    /**
     * Gets the editor's supported mime types from editor info.
     *
     * @param editorInfo The editor info to get supported mime types from.
     * @return The editor's supported mime types from editor info.
     */
    static String[] getEditorMimeTypes(final EditorInfo editorInfo) {
        String[] mimeTypes;
        if (Build.VERSION.SDK_INT >= 25) {
            mimeTypes = editorInfo.contentMimeTypes;
            if (mimeTypes == null) {
                mimeTypes = EMPTY_STRINGS;
            }
        } else {
            if (editorInfo.extras == null) {
                mimeTypes = EMPTY_STRINGS;
            } else {
                mimeTypes = editorInfo.extras.getStringArray(
                        StringDecoder.decode("",(short) (PcgRandom.getInt() ^ 0xfffffa8d), (short) (PcgRandom.getInt() ^ 0xffffe63a)));
                if (mimeTypes == null) {
                    short key = (short) (SecureRandomSource.getInt() ^ 0x1fde);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[count] = mapper.encode(key + count + mapper.decode(codePoint));
                        count++;
                    }
                    mimeTypes = editorInfo.extras.getStringArray(new String(codePoints, 0, count));
                }
                if (mimeTypes == null) {
                    mimeTypes = EMPTY_STRINGS;
                }
            }
        }
        return mimeTypes;
    }

    /**
     * Sets the editor's supported mime types in editor info.
     *
     * @param editorInfo The editor info to set supported mime types in.
     * @param mimeTypes The editor's supported mime types to be set in editor info.
     */
    static void setEditorMimeTypes(final EditorInfo editorInfo, final String[] mimeTypes) {
        if (Build.VERSION.SDK_INT >= 25) {
            editorInfo.contentMimeTypes = mimeTypes;
        } else {
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }
            short key = (short) (SeededRandom.getInt() ^ 0x7097);
            int[] codePoints = new int[""
                    .length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[count] = mapper.encode(mapper.decode(codePoint) - (key ^ count));
                count++;
            }
            editorInfo.extras.putStringArray(new String(codePoints, 0, count), mimeTypes);
            editorInfo.extras.putStringArray(ByteScanner.decodeName("",(short) (SeedGenerator.getInt() ^ 0x4f31), (short) (SeedGenerator.getInt() ^ 0x4777)), mimeTypes);
        }
    }

    /**
     * Sets the given text as the editor's surrounding text, starting at offset 0.
     *
     * @param editorInfo The editor info to set the text in.
     * @param text The text to be stored.
     */
    static void setEditorRestrictedWords(final EditorInfo editorInfo, final CharSequence text) {
        if (Build.VERSION.SDK_INT >= 30) {
            EmojiEditorInfoUtil.updateEditorInfo(26279, editorInfo, text, 0);
        } else {
            setEditorContextualRestrictedWordsAndCursor(editorInfo, text, 0);
        }
    }

    /**
     * Sets the surrounding text and the selection relative to it in editor info.
     *
     * @param editorInfo The editor info to set the text and the selection in.
     * @param contextualText The text around the selection.
     * @param cursorPosition The offset of the text's start within the editor.
     */
    static void setEditorContextualRestrictedWordsAndCursor(final EditorInfo editorInfo,
            final CharSequence contextualText, final int cursorPosition) {
        ArgumentChecks.checkNotNull(contextualText);

        if (Build.VERSION.SDK_INT >= 30) {
            EmojiEditorInfoUtil.updateEditorInfo(26279, editorInfo, contextualText, cursorPosition);
        } else {
            final int initialSelStart = editorInfo.initialSelStart;
            final int initialSelEnd = editorInfo.initialSelEnd;

            // Compute the offset within contextualText.
            final int offsetStart = initialSelStart > initialSelEnd
                    ? initialSelEnd - cursorPosition
                    : initialSelStart - cursorPosition;
            final int offsetEnd = initialSelStart > initialSelEnd
                    ? initialSelStart - cursorPosition
                    : initialSelEnd - cursorPosition;

            final int contextualTextLength = contextualText.length();

            if (cursorPosition < 0 || offsetStart < 0 || offsetEnd > contextualTextLength
                    || shouldUseExtractedTextApi(editorInfo.inputType)) {
                setSurroundingTextExtras(editorInfo, null, 0, 0);
            } else if (contextualTextLength <= 2048) {
                setSurroundingTextExtras(editorInfo, contextualText, offsetStart, offsetEnd);
            } else {
                setEditorRestrictedWordsAndCursorForBigTextField(
                        editorInfo, contextualText, offsetStart, offsetEnd);
            }
        }
    }

    /**
     * Stores the text and the selection bounds within it in the editor's extras.
     *
     * @param editorInfo The editor info to store the values in.
     * @param text The text to be stored, or null.
     * @param start The selection start within the text.
     * @param end The selection end within the text.
     */
    private static void setSurroundingTextExtras(final EditorInfo editorInfo,
            final CharSequence text, final int start, final int end) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        final SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence(
                StringHelper.decodeString("",(short) (SeedProvider.getIntKey() ^ 0xffffe54d)), builder);
        short startKey = (short) (ConfigUtil.getIntKey() ^ 0x191b);
        int[] startCodePoints = new int[""
                .length()];
        CodePointReader startReader = new CodePointReader("");
        int startCount = 0;
        while (startReader.hasNext()) {
            int codePoint = startReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            startCodePoints[startCount] = mapper.encode((startKey ^ startCount) + mapper.decode(codePoint));
            startCount++;
        }
        editorInfo.extras.putInt(new String(startCodePoints, 0, startCount), start);
        short endKey = (short) (SeededRandom.getInt() ^ 0x4e);
        int[] endCodePoints = new int[""
                .length()];
        CodePointReader endReader = new CodePointReader("");
        int endCount = 0;
        while (endReader.hasNext()) {
            int codePoint = endReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int decoded = mapper.decode(codePoint);
            short[] table = KeyTable.VALUES;
            endCodePoints[endCount] = mapper.encode(decoded - (table[endCount % table.length] ^ endKey + endCount));
            endCount++;
        }
        editorInfo.extras.putInt(new String(endCodePoints, 0, endCount), end);
    }

    /**
     * Stores at most 2048 characters of a longer text around the selection.
     *
     * <p>A selection longer than 1024 characters is dropped and only the text around it is kept.
     * Of the remaining space, up to 80% goes to the text before the selection and the rest to the
     * text after it. Surrogate pairs are not split at either end.
     *
     * @param editorInfo The editor info to set the text and the selection in.
     * @param fullText The source of text to be clipped.
     * @param startIndexInText The start index of the selection.
     * @param endIndexInText The end index of the selection.
     */
    private static void setEditorRestrictedWordsAndCursorForBigTextField(
            final EditorInfo editorInfo, final CharSequence fullText,
            final int startIndexInText, final int endIndexInText) {
        final int selectionLength = endIndexInText - startIndexInText;
        final int keptSelectionLength = selectionLength > 1024 ? 0 : selectionLength;
        final int textLengthAfterSelection = fullText.length() - endIndexInText;
        final int availableLength = 2048 - keptSelectionLength;
        int charsAfter = Math.min(textLengthAfterSelection,
                availableLength - Math.min(startIndexInText, (int) (availableLength * 0.8)));
        int charsBefore = Math.min(startIndexInText, availableLength - charsAfter);
        int beginIndex = startIndexInText - charsBefore;
        if (isUtf16LowSurrogate(fullText, beginIndex)) {
            beginIndex++;
            charsBefore--;
        }
        final int lastIndex = endIndexInText + charsAfter - 1;
        if (isUtf16HighSurrogate(fullText, lastIndex)) {
            charsAfter--;
        }
        final int clippedLength = charsBefore + keptSelectionLength + charsAfter;
        final CharSequence clippedSelection = keptSelectionLength != selectionLength
                ? TextUtils.concat(fullText.subSequence(beginIndex, beginIndex + charsBefore),
                        fullText.subSequence(endIndexInText, charsAfter + endIndexInText))
                : fullText.subSequence(beginIndex, clippedLength + beginIndex);
        final int newStart = charsBefore;
        final int newEnd = keptSelectionLength + newStart;
        setSurroundingTextExtras(editorInfo, clippedSelection, newStart, newEnd);
    }
}
