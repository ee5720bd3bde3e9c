/*
 * Holds a fixed text and, through one coded switch, appends it when formatting, matches it against
 * input when parsing, and renders a delimited form for toString. Parsing returns the position
 * after the match, or the bitwise complement of the start position on a mismatch. Callers can
 * therefore tell failure from success by sign.
 */
package app.core;

public final class TextWrapper
        implements Dispatcher13 {
    public final String text;

    public TextWrapper(final String text) {
        this.text = text;
    }

    private Object renderText(final int code, final Object... args) {
        int key = 0xcf39c92e ^ SeedProvider.getIntKey();
        switch (code % key) {
            case 411:
                // The text is appended to the StringBuilder passed second, and true reports
                // success.
                final ParsedDateTime parsedDateTime = (ParsedDateTime) (Object) args[0];
                ((StringBuilder) (Object) args[1]).append(this.text);
                return true;
            case 251:
                final ParseContext parseContext = (ParseContext) (Object) args[0];
                final CharSequence charSequence = (CharSequence) (Object) args[1];
                int intValue = (int) (Integer) args[2];
                // Start positions outside 0..length are rejected before matching; a start equal to
                // the input length is allowed.
                if (intValue > charSequence.length() || intValue < 0) {
                    throw new IndexOutOfBoundsException();
                }
                final String text = this.text;
                final int length = text.length();
                // For text "ab" matched at position 3 the result is 5; a mismatch at 3 gives ~3,
                // which is -4.
                intValue = ((Boolean) parseContext.invoke(319107, charSequence, intValue, text, 0, length)).booleanValue() ? (intValue + this.text.length()) : ~intValue;
                return intValue;

            case 3138:
                String o = this.text;
                // The decoded delimiter wraps the text, and occurrences of it inside the text are
                // replaced by a second decoded string first.
                String enclosing = StringHelper.decodeString("<", (short) (MersenneRandom.nextInt() ^ 0xffff91f9));
                return enclosing + o.replace(enclosing, PackageMetadata.decodeWithKey("32", (short) (SeededRandom.nextSecureInt() ^ 0x7b6))) + enclosing;
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.renderText(code, args);
    }

    @Override
    public String toString() {
        return (String) this.renderText(25662);
    }

}
