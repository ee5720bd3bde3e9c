/*
 * Prints and parses a numeric date field in a shortened width, relative to either a fixed base
 * value or the same field read from a base date. The validating constructor checks both widths
 * and, when there is no base date, the base value. The parse case expands exactly minWidth digits
 * into the full value at or just above the base. The print case reduces a value to its last
 * minWidth or maxWidth digits. Other cases build copies with a changed subsequentWidth or a text
 * description, and unmatched codes go to NumberFieldPrinter.dispatch.
 */
package app.core;

import org.threeten.bp.format.SignStyle;

/**
 * Prints and parses a numeric field in reduced width, relative to a base value
 * or to the same field of a base date.
 */
public final class ReducedYearField extends NumberFieldPrinter {

    /** Date built from 2000, 1, 1. */
    public static final CardDate BASE_DATE = (CardDate) CardDate.dispatchStatic(101413, 2000, 1, 1);

    /** The base value, used when no base date is set. */
    public final int baseValue;

    /** The base date, or null to use the base value. */
    public final AbstractChronoDate baseDate;

    public ReducedYearField(DateField field, int minWidth, int maxWidth, int baseValue, AbstractChronoDate baseDate) {
        super(field, minWidth, maxWidth, SignStyle.NOT_NEGATIVE);
        // Both widths must lie in 1 to 10, and maxWidth must not be below minWidth; each failed
        // check throws IllegalArgumentException with its own message.
        if (minWidth < 1 || minWidth > 10) {
            throw new IllegalArgumentException(CodecUtils.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x5d7d)) + minWidth);
        }
        if (maxWidth < 1 || maxWidth > 10) {
            StringBuilder strings = new StringBuilder();
            String string = "";
            int len = string.length();
            short c = (short) (SeedRegistry.getInt() ^ 0xffffc55c);
            int[] a = new int[len];
            CharStream cs = new CharStream(string);
            int i = 0;
            while (cs.hasRemaining()) {
                int cp = cs.nextCodePoint();
                CodeStrategy cx;
                cx = CodeStrategy.forCode(cp);
                int offset = cx.offset(cp);
                a[i] = cx.shift(offset - (c + i ^ ShortTable.table[i % ShortTable.table.length]));
                i++;
            }
            throw new IllegalArgumentException(strings.append(new String(a, 0, i)).append(maxWidth).toString());
        }
        if (maxWidth < minWidth) {
            throw new IllegalArgumentException(PackageMetadata.decodeWithKey("", (short) (SeedTable.getCachedIndex() ^ 0x3a45)));
        }
        // The base-value checks run only without a base date, because with a base date the base is
        // recomputed from that date on every print and parse.
        if (baseDate == null) {
            FieldValueRange range = field.range();
            // The result of range.dispatch is used as a yes/no test on baseValue; false rejects
            // the field.
            if ((boolean) range.dispatch(0x3c7dc, (long) baseValue) == false) {
                throw new IllegalArgumentException(StringHelper.decodeString("", (short) (SecureRandomSource.nextInt2() ^ 0x59e)));
            }
            // The sum is widened to long so it cannot overflow itself; a base value whose span of
            // powers[minWidth] would pass Integer.MAX_VALUE throws BaseException.
            if ((long) baseValue + powers[minWidth] > Integer.MAX_VALUE) {
                String string0 = "";
                short c0 = (short) (SeedTable.getCachedIndex() ^ 0x78a7);
                short c1 = (short) (SeedTable.getCachedIndex() ^ 0x16db);
                int[] a0 = new int[string0.length()];
                int i0 = 0;
                CharStream cs0 = new CharStream(string0);
                while (cs0.hasRemaining()) {
                    int cp0 = cs0.nextCodePoint();
                    CodeStrategy cx0 = CodeStrategy.forCode(cp0);
                    int offset0 = cx0.offset(cp0);
                    a0[i0] = cx0.shift(c0 + i0 + offset0 + c1);
                    i0++;
                }
                throw new BaseException(new String(a0, 0, i0));
            }
        }
        this.baseValue = baseValue;
        this.baseDate = baseDate;
    }

    /**
     * Constructor.
     *
     * @param field  the field
     * @param minWidth  the minimum field width
     * @param maxWidth  the maximum field width
     * @param baseValue  the base value
     * @param baseDate  the base date
     * @param subsequentWidth  the subsequentWidth
     */
    public ReducedYearField(DateField field, int minWidth, int maxWidth,
                        int baseValue, AbstractChronoDate baseDate, int subsequentWidth) {
        // Runs none of the width or base checks; cases 4 and 6 use it to copy this field's already
        // checked settings with a new subsequentWidth.
        super(field, minWidth, maxWidth, SignStyle.NOT_NEGATIVE, subsequentWidth, null);
        this.baseValue = baseValue;
        this.baseDate = baseDate;
    }

    private Object dispatchField(int code, Object... args) {
        int adjustedCode = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (adjustedCode) {
            case 3:
                ParseContext context = (ParseContext) args[0];
                long value = (long) args[1];
                int errorPos = (int) args[2];
                int successPos = (int) args[3];
                // The parse base starts as baseValue; with a base date, that date is converted
                // into the context's chronology and the field is read from the result.
                int parsedYear = baseValue;
                if (baseDate != null) {
                    CalendarSystem chrono = (CalendarSystem) context.dispatch(0x17d49);
                    AbstractChronoDate parsedDate = (AbstractChronoDate) chrono.dispatch(0x50a73, baseDate);
                    parsedYear = (int) parsedDate.get(field);
                    context.dispatch(0xbea3, this, value, errorPos, successPos);
                }
                // Only a run of exactly minWidth characters with a non-negative value is expanded;
                // any other length is passed on unchanged as a full value.
                int parsedLen = successPos - errorPos;
                if (parsedLen == minWidth && value >= 0) {
                    long range = (long) powers[minWidth];
                    long lastPart = parsedYear % range;
                    long basePart = parsedYear - lastPart;
                    // Example with a range of 100 and a base of 1950: lastPart is 50 and basePart
                    // is 1900; input 5 gives 1905, which is below 1950, so 100 is added to give
                    // 2005.
                    if (parsedYear > 0) {
                        value = basePart + value;
                    } else {
                        // For a base of zero or below, the parsed digits are subtracted from the
                        // base part instead of added.
                        value = basePart - value;
                    }
                    if (value < parsedYear) {
                        value += range;
                    }
                }
                // The final value goes back to the context with the field and both positions, and
                // the int it returns is the case result.
                return (int) context.dispatch(0x92b1, field, value, errorPos, successPos);
            case 2:
                ParseContext parseContext = (ParseContext) args[0];
                // Only strict parsing defers to the superclass check; lenient parsing always
                // answers false.
                boolean strict = (boolean) parseContext.dispatch(0x40286);
                if (strict) {
                    return (boolean) super.dispatch(0x20fea, parseContext);
                }
                return false;
            case 4:
                // Case 4 returns this when subsequentWidth is already -1; otherwise it returns a
                // copy with -1.
                if (subsequentWidth == -1) {
                    return this;
                }
                return new ReducedYearField(field, minWidth, maxWidth, baseValue, baseDate, -1);
            case 6:
                int subsequentWidth = (int) args[0];
                // Case 6 adds the requested width to this field's current subsequentWidth instead
                // of replacing it.
                return new ReducedYearField(field, minWidth, maxWidth, baseValue, baseDate,
                        this.subsequentWidth + subsequentWidth);
            case 5:
                int oldVal = (int) args[0];
                return (ReducedYearField) dispatch(0x3aae, oldVal);
            case 1:
                ParsedDateTime printContext = (ParsedDateTime) args[0];
                long longValue = (long) args[1];
                long absValue = Math.abs(longValue);
                // The print base is baseValue, unless a base date is set; then the date is
                // converted into the chronology of the printed temporal and the field is read from
                // it.
                int baseValue = this.baseValue;
                if (this.baseDate != null) {
                    AbstractChronoDate baseDate = this.baseDate;
                    DateTimeAccessor dateTime = (DateTimeAccessor) printContext.dispatch(0xeae);
                    CalendarSystem chrono = (CalendarSystem) CalendarSystem.dispatchStatic(0x343f1, dateTime);
                    AbstractChronoDate tempDate = (AbstractChronoDate) chrono.dispatch(0x46925, baseDate);
                    baseValue = (int) tempDate.get(field);
                }
                // Values from base up to, but not including, base + powers[minWidth] keep minWidth
                // digits; anything below the base or beyond that window keeps maxWidth digits.
                // With a window of 100 and a base of 2000, 2005 prints as 2005 % 100 = 5.
                int divisor = 0;
                if (longValue >= baseValue) {
                    divisor = powers[minWidth];
                    if (longValue >= baseValue + divisor) {
                        divisor = powers[maxWidth];
                    }
                } else {
                    divisor = powers[maxWidth];
                }
                // The sign is dropped by Math.abs before the modulo, so a negative value prints
                // from its magnitude.
                return (long) absValue % divisor;
            case 3138:
                // Case 3138 builds the description: a prefix, the field, minWidth, maxWidth and
                // the base, joined by a separator and closed by a suffix. Each piece is built from
                // code points with its own key.
                StringBuilder strings = new StringBuilder();
                String string = "";
                int len = string.length();
                short k = (short) (SecureRandomSource.nextInt2() ^ 0x6ff7);
                short j = (short) (SecureRandomSource.nextInt2() ^ 0x3c14);
                int[] a = new int[len];
                CharStream cs = new CharStream(string);
                int i = 0;
                while (cs.hasRemaining()) {
                    int cp = cs.nextCodePoint();
                    CodeStrategy cx;
                    cx = CodeStrategy.forCode(cp);
                    int offset = cx.offset(cp);
                    a[i] = cx.shift(offset - (i * j ^ k));
                    i++;
                }
                strings.append(new String(a, 0, i)).append(field);
                len = string.length();
                short n = (short) (SlotTable.mainClassHash() ^ 0x1907);
                a = new int[len];
                cs = new CharStream(string);
                i = 0;
                while (cs.hasRemaining()) {
                    int cp = cs.nextCodePoint();
                    CodeStrategy cx;
                    cx = CodeStrategy.forCode(cp);
                    a[i] = cx.shift(n + n + i + cx.offset(cp));
                    i++;
                }
                String separator = new String(a, 0, i);
                strings.append(separator).append(minWidth);
                strings.append(separator).append(maxWidth);
                strings.append(separator);
                // Shows the base date when one is set, otherwise the boxed baseValue.
                strings.append(baseDate == null ? Integer.valueOf(this.baseValue) : baseDate);
                len = string.length();
                short c = (short) (SeedTable.getCachedIndex() ^ 0x925);
                a = new int[len];
                cs = new CharStream(string);
                i = 0;
                while (cs.hasRemaining()) {
                    int cp = cs.nextCodePoint();
                    CodeStrategy cx;
                    cx = CodeStrategy.forCode(cp);
                    a[i] = cx.shift(cx.offset(cp) - (c + c + i));
                    i++;
                }
                return strings.append(new String(a, 0, i)).toString();
            default:
                // Unmatched codes are passed on already reduced, not as the original code.
                return super.dispatch(adjustedCode, args);
        }
    }

    @Override
    public Object dispatch(int arg0, Object... arg1) {
        return dispatchField(arg0,  arg1);
    }

    @Override
    public String toString() {
        // toString goes through dispatchField directly with a fixed code.
        return (String) dispatchField(0xd98e);
    }

}
