/*
 * Prints and parses one temporal field as text names supplied by a DisplayNameProvider2, and falls
 * back to a numeric printer-parser when no name applies. Every operation goes through dispatch,
 * which picks a branch from the code modulo a divisor derived from SeedProvider's key.
 * ParseContext and ParsedDateTime supply the locale, flags and field values through their own
 * invoke codes. The numeric fallback is created lazily and cached in the volatile field, so later
 * calls reuse it.
 */
package app.core;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.format.SignStyle;
import org.threeten.bp.format.TextStyle;

public final class TextPrinterParser implements Dispatcher13 {
    public final TemporalField field;
    public volatile NumberPrinterParser numberPrinter;
    public final DisplayNameProvider2 provider;
    public final TextStyle textStyle;

    @Override // app.core.Dispatcher13
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public TextPrinterParser(TemporalField field2, TextStyle textStyle2, DisplayNameProvider2 provider2) {
        this.field = field2;
        this.textStyle = textStyle2;
        this.provider = provider2;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                if (this.numberPrinter == null) {
                    // The fallback accepts 1 to 19 digits, which covers any long value, and under
                    // NORMAL a sign appears only for negative values.
                    this.numberPrinter = new NumberPrinterParser(this.field, 1, 19, SignStyle.NORMAL);
                }
                return this.numberPrinter;
            case 251: {
                ParseContext context = (ParseContext) objArr[0];
                CharSequence text = (CharSequence) objArr[1];
                int position = (Integer) objArr[2];
                int length = text.length();
                // The position may equal the length, which is the end of the text. Any position
                // outside 0 to length is rejected before any lookup.
                if (position < 0 || position > length) {
                    throw new IndexOutOfBoundsException();
                }
                // The configured style is passed only when the context's flag query returns true;
                // otherwise null goes to the provider.
                TextStyle textStyle2 = ((Boolean) context.invoke(168940)).booleanValue() ? this.textStyle : null;
                Iterator<Map.Entry<String, Long>> displayNames = this.provider.displayNames(this.field, textStyle2, (Locale) context.invoke(112626));
                if (displayNames != null) {
                    while (displayNames.hasNext()) {
                        Map.Entry<String, Long> next = displayNames.next();
                        String key = next.getKey();
                        int keyLength = key.length();
                        // Names are tried in iterator order, and the first whose full length
                        // matches the text at the position wins. A shorter name listed earlier can
                        // therefore shadow a longer one.
                        if (((Boolean) context.invoke(120145, key, 0, text, position, keyLength)).booleanValue()) {
                            // Stores the entry's value for the field and returns what the context
                            // yields for the matched span; for example, "Jan" matched at 4 spans 4
                            // to 7.
                            return (Integer) context.invoke(180205, this.field, next.getValue().longValue(), position, position + key.length());
                        }
                    }
                    if (((Boolean) context.invoke(138908)).booleanValue()) {
                        // The bitwise complement marks failure while keeping the position: 5
                        // becomes -6, and ~(-6) gives back 5.
                        return ~position;
                    }
                }
                // no display name matched: fall back to numeric parsing
                return (Integer) ((NumberPrinterParser) dispatch(180194)).dispatch(79085, context, text, position);
            }
            case 411: {
                ParsedDateTime context = (ParsedDateTime) objArr[0];
                StringBuilder buf = (StringBuilder) objArr[1];
                Long l = (Long) context.invoke(90101, this.field);
                // When the field has no value in the context, nothing is printed and the result is
                // false.
                if (l == null) {
                    return false;
                }
                String str = (String) this.provider.dispatch(172685, this.field, l.longValue(), this.textStyle, (Locale) context.invoke(120130));
                // The provider has no text for this value, so the numeric fallback prints it
                // instead.
                if (str == null) {
                    return (Boolean) ((NumberPrinterParser) dispatch(180194)).dispatch(30443, context, buf);
                }
                buf.append(str);
                return true;
            }
            case 3138: {
                // Only non-FULL styles add a separator and the style after the field.
                boolean z = this.textStyle == TextStyle.FULL;
                String suffix = CodecUtils.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x518f));
                String prefix = AppUtils.decryptString("", (short) (SlotTable.mainClassHash() ^ 0x76bc));
                StringBuilder sb = new StringBuilder();
                Object last;
                if (z) {
                    sb.append(prefix);
                    last = this.field;
                } else {
                    sb.append(prefix);
                    sb.append(this.field);
                    short s = (short) (PcgRandom.getInt() ^ 0xfffff553);
                    short s2 = (short) (PcgRandom.getInt() ^ 0xffffb978);
                    // The separator is built one character at a time from a keyed transform of the
                    // literal, in an array sized to the literal's length.
                    int[] iArr = new int["?".length()];
                    CharStream charStream = new CharStream("?");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int next2 = charStream.next();
                        CodeStrategy forCode = CodeStrategy.forCode(next2);
                        iArr[i2] = forCode.shift(forCode.offset(next2) - (i2 * s2 ^ s));
                        i2++;
                    }
                    sb.append(new String(iArr, 0, i2));
                    last = this.textStyle;
                }
                return sb.append(last).append(suffix).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return (String) dispatch(6892);
    }
}
