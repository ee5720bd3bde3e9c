/*
 * Wraps another printer/parser so that its output is padded to a fixed width with a pad character.
 * When parsing, it skips leading pad characters inside a window of maxLength before letting the
 * delegate parse the rest. Printing, parsing and the text form are separate cases of one switch,
 * reached through dispatch or toString. The case is picked by the code modulo a value derived from
 * SeedProvider.getIntKey().
 */
package app.core;

public final class CharPadder implements Dispatcher13 {
    public final char padChar;
    public final Dispatcher13 delegate;
    public final int maxLength;

    public CharPadder(Dispatcher13 delegate, int maxLength, char padChar) {

        this.delegate = delegate;
        this.maxLength = maxLength;
        this.padChar = padChar;
    }

    private Object handle(int op1, Object... op2) {
        switch (op1 % (0xcf39c92e ^ SeedProvider.getIntKey())) {

            case 251:
                ParseContext lp = (ParseContext) op2[0];
                CharSequence text = (CharSequence) op2[1];
                int off = (Integer) op2[2];

                // Two flags are read from the parse context: strictSign governs the out-of-range
                // and end-position checks, and padRepeat chooses exact character matching of pad
                // characters.
                boolean strictSign = (Boolean) lp.invoke(135154);

                boolean padRepeat = (Boolean) lp.invoke(292821);
                // An offset past the end is a caller error. An offset exactly at the end is
                // returned as ~off, a negative value that encodes the failing position.
                if (off > text.length()) {
                    throw new IndexOutOfBoundsException();
                }
                if (off == text.length()) {
                    return ~off;
                }
                int errorPos = off;

                // The padded field may not extend past the text. If host is beyond the end, the
                // strictSign flag makes this a failure at off, and otherwise the window is clamped
                // to the text length.
                int host = off + maxLength;

                if (host > text.length()) {
                    if (strictSign) return ~errorPos;
                    host = text.length();
                }

                int padBegin = off;
                while (padBegin < host) {
                    char ch = text.charAt(padBegin);
                    char pad = padChar;
                    boolean match;
                    // With padRepeat the comparison is exact. Otherwise the parse context decides
                    // through its own char comparison, so the loop stops at the first character
                    // that does not match.
                    if (padRepeat) {
                        match = ch == pad;
                    } else {
                        match = (Boolean) lp.invoke(221488, ch, pad);
                    }
                    if (!match) break;
                    padBegin++;
                }

                // The delegate sees the text cut at host, so it cannot read past the padded width.
                // It starts at padBegin, just after the pad run. Example: off 0, maxLength 4, pad
                // ' ', text "  12x" gives host 4 and padBegin 2, so the delegate parses "  12"
                // from index 2.
                CharSequence subText = text.subSequence(0, host);
                int result = (Integer) delegate.dispatch(278047, lp, subText, padBegin);
                // When strictSign is set and the delegate stops anywhere other than host, a
                // negative complemented position is returned. Otherwise the delegate's result
                // passes through unchanged.
                if (result != host) {
                    if (strictSign) return ~(off + padBegin);
                }
                return result;

            case 411:
                ParsedDateTime pd = (ParsedDateTime) op2[0];
                StringBuilder target = (StringBuilder) op2[1];
                int startLength = target.length();
                // The delegate appends its output to target; startLength marks where that output
                // began, so padding can go in front of it.
                boolean printed = (Boolean) delegate.dispatch(116785, pd, target);

                if (printed) {
                    int printedLength = target.length() - startLength;
                    // Output wider than maxLength is an error whose message contains the printed
                    // length and maxLength, not silent truncation.
                    if (printedLength > maxLength) {
                        StringBuilder messageBuilder = new StringBuilder()
                                .append(AppUtils.decryptString("", (short) (SeededRandom.nextSecureInt() ^ 0x1024)))
                                .append(printedLength);
                        short key = (short) (SeededRandom.nextSecureInt() ^ 0x40d9);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int code = stream.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            codes[count] = strategy.shift(strategy.offset(code) - (key + key + key + count));
                            count++;
                        }
                        String message = messageBuilder.append(new String(codes, 0, count)).append(maxLength).toString();
                        throw new BaseException(message);
                    }
                    // Each insert goes at startLength, ahead of the delegate's text. Example:
                    // maxLength 5, printed "42", pad ' ' inserts three spaces, giving "   42".
                    for (int i = 0; i < maxLength - printedLength; i++) {
                        target.insert(startLength, padChar);
                    }
                    return true;
                }
                // When the delegate prints nothing, no padding is added and false is passed back.
                return false;

            case 3138:
                // Builds the text form: a decoded prefix, the delegate, a decoded separator and
                // maxLength. It ends with one decoded text when padChar is a space, and otherwise
                // with a decoded label, the pad character and a decoded suffix.
                StringBuilder description = new StringBuilder();
                short prefixKey = (short) (SeedGenerator.nextInt() ^ 0x4778);
                short prefixStep = (short) (SeedGenerator.nextInt() ^ 0x5bff);
                int[] prefixCodes = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixCount = 0;
                while (prefixStream.hasNext()) {
                    int code = prefixStream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    prefixCodes[prefixCount] = strategy.shift(strategy.offset(code) - (prefixCount * prefixStep ^ prefixKey));
                    prefixCount++;
                }
                StringBuilder widthDescription = description.append(new String(prefixCodes, 0, prefixCount)).append(delegate)
                        .append(HashUtils.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0x713b))).append(maxLength);
                String padDescription;
                if (padChar == ' ') {
                    short spaceKey = (short) (SeedTable.getCachedIndex() ^ 0x425e);
                    int[] spaceCodes = new int["".length()];
                    CharStream spaceStream = new CharStream("");
                    int spaceCount = 0;
                    while (spaceStream.hasNext()) {
                        int code = spaceStream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        spaceCodes[spaceCount] = strategy.shift(strategy.offset(code) - (spaceKey + spaceKey + spaceCount));
                        spaceCount++;
                    }
                    padDescription = new String(spaceCodes, 0, spaceCount);
                } else {
                    StringBuilder charDescription = new StringBuilder()
                            .append(TextDecoder.decode("", (short) (SeedProvider.getIntKey() ^ 0xffffdcd6),
                            (short) (SeedProvider.getIntKey() ^ 0xffffa8f0))).append(padChar);
                    short suffixKey = (short) (SeedTable.getCachedIndex() ^ 0x1cb4);
                    short suffixStep = (short) (SeedTable.getCachedIndex() ^ 0x61f6);
                    int[] suffixCodes = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixCount = 0;
                    while (suffixStream.hasNext()) {
                        int code = suffixStream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int offset = strategy.offset(code);
                        short[] table = ShortTable.table;
                        suffixCodes[suffixCount] = strategy.shift(offset - (table[suffixCount % table.length] ^ suffixCount * suffixStep + suffixKey));
                        suffixCount++;
                    }
                    padDescription = charDescription.append(new String(suffixCodes, 0, suffixCount)).toString();
                }
                return widthDescription.append(padDescription).toString();

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op1, Object... op2) {
        return handle(op1, op2);
    }

    @Override
    public String toString() {
        return (String) handle(55694);
    }
}
