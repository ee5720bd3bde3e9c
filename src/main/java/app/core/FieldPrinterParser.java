/*
 * Prints or parses one week-based date field, chosen by a pattern letter and width, by handing the
 * work to a NumberPrinterParser or ReducedYearField built from locale-specific WeekFields. Parsing
 * and printing each get the locale from the context or the parsed value, look up its WeekFields,
 * build the delegate and pass it the text and position or the output buffer. A new delegate is
 * built on every call, and the only state is the two final fields. The description path joins
 * key-transformed text fragments with the width and, for Y, the same limits the delegate uses.
 */
package app.core;

import java.util.Locale;

import org.threeten.bp.format.SignStyle;

/**
 * Prints or parses a field.
 */
public final class FieldPrinterParser implements DateTimePrinterParser {

    /**
     * Only W, Y, c, e and w produce a delegate; any other letter gets null from
     * selectPrinterParser.
     */
    public final char patternLetter;
    /**
     * The count of repeated letters, which sets the minimum width and, for Y, chooses between the
     * reduced and the full year.
     */
    public final int width;

    public FieldPrinterParser(char patternLetter, int width) {
        this.patternLetter = patternLetter;
        this.width = width;
    }

    // Keyed dispatch: 2 selects the delegate, 251 parses, 411 prints, 3138 builds the description.
    private Object dispatch2(int key, Object... args) {
        Object result;
        // The key is reduced modulo a value derived from SeedProvider, so large caller keys map
        // onto the case labels; a key that matches no case returns null.
        switch (key % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                result = selectPrinterParser((WeekFields) args[0]);
                break;
            case 251: {
                ParseContext context = (ParseContext) args[0];
                CharSequence text = (CharSequence) args[1];
                int position = (Integer) args[2];
                // The locale comes from the parse context, so week numbering follows that
                // context's locale.
                Locale locale = (Locale) context.invoke(97610);
                WeekFields weekFields = (WeekFields) WeekFields.dispatchStatic(161432, locale);
                // Re-enters the dispatcher to get a delegate built from these WeekFields; nothing
                // is cached between calls.
                DateTimePrinterParser pp = (DateTimePrinterParser) dispatch2(101360, weekFields);
                // The delegate's integer result is returned unchanged as this parse's result.
                result = ((Integer) pp.dispatch(214229, context, text, position)).intValue();
                break;
            }
            case 411: {
                ParsedDateTime artifact = (ParsedDateTime) args[0];
                StringBuilder output = (StringBuilder) args[1];
                // Printing takes its locale from the parsed value, not from a context.
                Locale locale = (Locale) artifact.dispatch(18772);
                WeekFields weekFields = (WeekFields) WeekFields.dispatchStatic(161432, locale);
                DateTimePrinterParser pp = (DateTimePrinterParser) dispatch2(101360, weekFields);
                result = ((Boolean) pp.dispatch(82999, artifact, output)).booleanValue();
                break;
            }
            case 3138: {
                // The builder starts with capacity 30 and grows if the description is longer.
                StringBuilder sb = new StringBuilder(30);
                short prefixKey = (short) (SeededRandom.getSeedWordsKey() ^ 0x546d);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each prefix code is the decoded input plus twice the key plus the position.
                    prefixCodes[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(codePoint));
                    prefixLength++;
                }
                sb.append(new String(prefixCodes, 0, prefixLength));
                char letter = patternLetter;
                short separatorKey = (short) (SeedProvider.getIntKey() ^ 0xffff80b3);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                // The separator is built once and reused between the parts appended below.
                String separator = new String(separatorCodes, 0, separatorLength);
                // This mirrors selectPrinterParser: width 2 is the reduced year, width 1 has its
                // own fragment, and every other width shows width, 19 and the sign style.
                if (letter == 'Y') {
                    int count = width;
                    String text;
                    if (count == 1) {
                        short key1 = (short) (SeedGenerator.nextInt() ^ 0x512b);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x6087);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - (key1 + length) - key2);
                            length++;
                        }
                        text = new String(codes, 0, length);
                        sb.append(text);
                    } else if (count != 2) {
                        short key1 = (short) (SecureRandomSource.getInt() ^ 0x4c73);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - (key1 + length));
                            length++;
                        }
                        sb.append(new String(codes, 0, length));
                        sb.append(width);
                        sb.append(separator);
                        sb.append(19);
                        sb.append(separator);
                        // This is the same sign choice the delegate makes: widths below 4 give
                        // NORMAL and 4 or more give EXCEEDS_PAD, so width 3 yields NORMAL and
                        // width 4 yields EXCEEDS_PAD.
                        sb.append(width < 4 ? SignStyle.NORMAL : SignStyle.EXCEEDS_PAD);
                    } else {
                        short key1 = (short) (SeedGenerator.nextInt() ^ 0x68e8);
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x1c0b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] shifts = ShiftTable.KEYS;
                            // + binds before ^, so the shift is the KEYS entry at position modulo
                            // KEYS.length XOR (position * key2 + key1), and it is subtracted from
                            // the decoded value.
                            codes[length] = codec.encode(decoded - (shifts[length % shifts.length] ^ length * key2 + key1));
                            length++;
                        }
                        text = new String(codes, 0, length);
                        sb.append(text);
                    }
                } else {
                    String text;
                    // c and e share one fragment; w and W each have their own; any other letter
                    // adds no fragment here but still gets the separator and width.
                    if (letter != 'c' && letter != 'e') {
                        if (letter == 'w') {
                            text = AppUtils.decryptWithKeys("", (short) (KeySchedule.getInt() ^ 0x3546),
                                    (short) (KeySchedule.getInt() ^ 0x4b1a));
                            sb.append(text);
                        } else if (letter == 'W') {
                            short key1 = (short) (SeedGenerator.nextInt() ^ 0x6e42);
                            short key2 = (short) (SeedGenerator.nextInt() ^ 0x4681);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphCodec codec = GlyphCodec.of(codePoint);
                                codes[length] = codec.encode((length * key2 ^ key1) + codec.decode(codePoint));
                                length++;
                            }
                            text = new String(codes, 0, length);
                            sb.append(text);
                        }
                    } else {
                        text = CipherUtils.transformString("", (short) (PcgRandom.getInt() ^ 0xffffaa68));
                        sb.append(text);
                    }
                    // For every non-Y letter the separator and width come last; for example,
                    // letter w with width 2 ends in the separator followed by 2.
                    sb.append(separator);
                    sb.append(width);
                }
                short suffixKey1 = (short) (SeedGenerator.nextInt() ^ 0x2c2a);
                short suffixKey2 = (short) (SeedGenerator.nextInt() ^ 0x1b5b);
                int[] suffixCodes = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    short[] shifts = ShiftTable.KEYS;
                    // Here the shift is the KEYS entry XOR (2 * suffixKey1 + position *
                    // suffixKey2), added to the decoded value, since + binds before ^.
                    suffixCodes[suffixLength] = codec.encode((shifts[suffixLength % shifts.length] ^ suffixKey1 + suffixKey1 + suffixLength * suffixKey2) + decoded);
                    suffixLength++;
                }
                result = sb.append(new String(suffixCodes, 0, suffixLength)).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatch2(key, args);
    }

    /**
     * Builds a new delegate for the letter; c and e read the same WeekFields field with the same
     * limits, so they behave alike.
     */
    private DateTimePrinterParser selectPrinterParser(WeekFields weekFields) {
        switch (patternLetter) {
        case 'W':
            // W ignores width and always allows 1 to 2 digits without a negative sign.
            return new NumberPrinterParser((TemporalField) weekFields.dispatch(360389), 1, 2, SignStyle.NOT_NEGATIVE);
        case 'Y':
            // YY becomes a two-digit reduced year relative to ReducedYearField.BASE_DATE; any
            // other Y width allows from width up to 19 digits.
            if (width == 2) {
                return new ReducedYearField((TemporalField) weekFields.dispatch(123886), 2, 2, 0, ReducedYearField.BASE_DATE);
            } else {
                return new NumberPrinterParser((TemporalField) weekFields.dispatch(217736), width, 19, (width < 4 ? SignStyle.NORMAL : SignStyle.EXCEEDS_PAD), -1, null);
            }
        case 'c':
            return new NumberPrinterParser((TemporalField) weekFields.dispatch(75081), width, 2, SignStyle.NOT_NEGATIVE);
        case 'e':
            return new NumberPrinterParser((TemporalField) weekFields.dispatch(75081), width, 2, SignStyle.NOT_NEGATIVE);
        case 'w':
            return new NumberPrinterParser((TemporalField) weekFields.dispatch(172690), width, 2, SignStyle.NOT_NEGATIVE);
        default:
            return null;
        }
    }

    @Override
    public String toString() {
        // The description comes from the keyed dispatcher; the cast returns null if the reduced
        // key matches no case.
        return (String) dispatch2(299704);
    }

}
