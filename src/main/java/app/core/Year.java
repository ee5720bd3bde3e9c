/*
 * Represents a single ISO year as an immutable value. The YEAR, YEAR_OF_ERA and ERA fields are
 * derived from the stored int: years below 1 fall in era 0 and have a year-of-era of 1 - year. It
 * adds and subtracts years, decades, centuries, millennia and eras, and measures spans between
 * years. Its own field and year arithmetic builds results through of, which checks the YEAR range.
 * Unsupported ChronoField fields or ChronoUnit units raise UnsupportedTemporalException, and
 * numeric-code dispatch methods give indirect access to the members.
 */
package app.core;

import java.io.Serializable;

import org.threeten.bp.format.SignStyle;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public final class Year
        extends AbstractTemporalAccessor
        implements Temporal, TemporalAdjuster, Comparable, Serializable {

    public static final ResponseConverter<Year> QUERY = new YearQuery();

    /**
     * The parser to use for this year.
     */
    public static final DateTimeFormatter PARSER = (DateTimeFormatter) ((ComparatorHolder) new ComparatorHolder()
            .dispatch(97623, ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD))
            .dispatch(116377);

    /**
     * The year being represented.
     */
    public final int year;

    /**
     * Constructor.
     *
     * @param year the year to represent
     */
    public Year(int year) {
        // Stores the value without checking it; range validation happens in of.
        this.year = year;
    }

    /**
     * Runs the static member selected by a numeric call code.
     */
    public static Object staticDispatch(int code, Object... args) {
        // The code is reduced modulo a value from DispatchKey.get(), and unknown indexes return
        // null. The casts unbox their arguments, so a null Long or Integer throws
        // NullPointerException.
        switch (code % (0xcf39c92e ^ DispatchKey.get())) {
            case 9:
                return from((TemporalAccessor) args[0]);
            case 10:
                return isLeap((Long) args[0]);
            case 11:
                return of((Integer) args[0]);
            default:
                return null;
        }
    }

    /**
     * Runs the member selected by a numeric call code.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        // Several indexes reach the same member: 3 and 342 both call plus, and 5 and 2547 both
        // call with(TemporalAdjuster). Unlisted indexes go to the superclass dispatch with the
        // already reduced value.
        int index = code % (0xcf39c92e ^ DispatchKey.get());
        switch (index) {
            case 1:
                return compareTo((Year) args[0]);
            case 2:
                return minus((Long) args[0], (TemporalUnit) args[1]);
            case 3:
                return (Year) plus((Long) args[0], (TemporalUnit) args[1]);
            case 4:
                return plusYears((Long) args[0]);
            case 5:
                return with((TemporalAdjuster) args[0]);
            case 6:
                return (Year) with((TemporalField) args[0], (Long) args[1]);
            case 342:
                return (Year) plus((Long) args[0], (TemporalUnit) args[1]);
            case 359:
                return (Year) with((TemporalField) args[0], (Long) args[1]);
            case 442:
                return until((Temporal) args[0], (TemporalUnit) args[1]);
            case 581:
                return adjustInto((Temporal) args[0]);
            case 797:
                return compareTo(args[0]);
            case 946:
                return minus((Long) args[0], (TemporalUnit) args[1]);
            case 973:
                return equals(args[0]);
            case 1084:
                return get((TemporalField) args[0]);
            case 1430:
                return getLong((TemporalField) args[0]);
            case 1793:
                return hashCode();
            case 2016:
                return isSupported((TemporalField) args[0]);
            case 2547:
                return with((TemporalAdjuster) args[0]);
            case 2644:
                return query((ResponseConverter) args[0]);
            case 2659:
                return range((TemporalField) args[0]);
            case 3138:
                return toString();
            default:
                return super.dispatch(index, args);
        }
    }

    /**
     * Applies the Gregorian rule: divisible by 4, except century years that are not divisible by
     * 400. The bit test also works for negative years, so 2000 and -4 are leap years and 1900 is
     * not.
     */
    static boolean isLeap(long prolepticYear) {
        return ((prolepticYear & 3) == 0) &&
                ((prolepticYear % 100) != 0 || (prolepticYear % 400) == 0);
    }

    private static Year of(int year) {
        // Rejects any value outside the YEAR field's valid range before a Year is created.
        ChronoField.YEAR.checkValidValue(year);
        return new Year(year);
    }

    private Year with(TemporalAdjuster adjuster) {
        return (Year) adjuster.adjustInto(this);
    }

    @Override
    public Temporal with(TemporalField field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            // Validation uses the field's own range, so a YEAR_OF_ERA of 0 is rejected here before
            // any conversion.
            f.checkValidValue(newValue);
            switch (f) {
                case YEAR_OF_ERA: {
                    // In era 0 the year-of-era is mirrored back: for year -5, setting 10 gives
                    // of(1 - 10) = -9. In era 1 the value is used as given.
                    return of((int) (year < 1 ? 1 - newValue : newValue));
                }
                case YEAR:
                    return of((int) newValue);
                case ERA:
                    // Returns this when the era already matches. Otherwise the year is mirrored
                    // across year 1, so 2020 becomes 1 - 2020 = -2019.
                    return (getLong(ChronoField.ERA) == newValue ? this : of(1 - year));
            }
            // Only a ChronoField other than the three above reaches this point. The message is
            // rebuilt by subtracting a position-dependent term from each code point, and then the
            // field is appended.
            short key = (short) (ShiftSource.value() ^ 0x5739);
            short step = (short) (ShiftSource.value() ^ 0x7c06);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
                length++;
            }
            throw new UnsupportedTemporalException(new StringBuilder().append(new String(codes, 0, length)).append(field).toString());
        }
        return (Year) field.adjustInto(this, newValue);
    }

    @Override
    public Temporal plus(long yearsToAdd, TemporalUnit unit) {
        if (unit instanceof ChronoUnit) {
            switch ((ChronoUnit) unit) {
                case YEARS:
                    return plusYears(yearsToAdd);
                case DECADES:
                    // The count and 10, 100 or 1000 go to Calculate.mathImpl, and the result is
                    // added as years. Any out-of-range total is therefore caught in plusYears.
                    return plusYears(((Long) Calculate.mathImpl(367902, yearsToAdd, 10)).longValue());
                case CENTURIES:
                    return plusYears(((Long) Calculate.mathImpl(367902, yearsToAdd, 100)).longValue());
                case MILLENNIA:
                    return plusYears(((Long) Calculate.mathImpl(367902, yearsToAdd, 1000)).longValue());
                case ERAS:
                    // Combines the current era value with the count through Calculate.mathImpl and
                    // hands the result to with(ERA), which validates it as an era.
                    return with(ChronoField.ERA, ((Long) Calculate.mathImpl(232757, getLong(ChronoField.ERA), yearsToAdd)).longValue());
            }
            short key = (short) (SecureRandomSource.nextInt2() ^ 0xd82);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                length++;
            }
            throw new UnsupportedTemporalException(new StringBuilder().append(new String(codes, 0, length)).append(unit).toString());
        }
        return (Year) unit.addTo(this, yearsToAdd);
    }

    private Year plusYears(long yearsToAdd) {
        if (yearsToAdd == 0) {
            return this;
        }
        // The sum is computed in long, so 999,999,999 plus 1 does not wrap. checkValidIntValue
        // then rejects anything outside the YEAR range.
        return of(ChronoField.YEAR.checkValidIntValue(year + yearsToAdd));  // overflow caught here
    }

    private Year minus(long yearsToSubtract, TemporalUnit unit) {
        // Long.MIN_VALUE cannot be negated, because its negation is still Long.MIN_VALUE. It is
        // therefore split into plus(Long.MAX_VALUE) followed by plus(1), which together add 2^63.
        return (Year) (yearsToSubtract == Long.MIN_VALUE ? ((Year) plus(Long.MAX_VALUE, unit)).plus(1, unit) : plus(-yearsToSubtract, unit));
    }

    @Override
    public long until(Temporal endExclusive, TemporalUnit unit) {
        // The end point is converted first, so a temporal that cannot yield a year throws
        // DateTimeException before the unit is examined.
        Year end = Year.from(endExclusive);
        if (unit instanceof ChronoUnit) {
            // Division truncates toward zero, so going from 2020 to 2005 gives -15 years but only
            // -1 decade.
            long yearsUntil = ((long) end.year) - year;  // no overflow
            switch ((ChronoUnit) unit) {
                case YEARS:
                    return yearsUntil;
                case DECADES:
                    return yearsUntil / 10;
                case CENTURIES:
                    return yearsUntil / 100;
                case MILLENNIA:
                    return yearsUntil / 1000;
                case ERAS:
                    // ERA values are only 0 or 1, so the era count is always -1, 0 or 1.
                    return end.getLong(ChronoField.ERA) - getLong(ChronoField.ERA);
            }
            throw new UnsupportedTemporalException(ShiftDecoder.decode("", (short) (DispatchKey.get() ^ 0xfffff7c4)) + unit);
        }
        return unit.between(this, end);
    }

    private static Year from(TemporalAccessor temporal) {
        if (temporal instanceof Year) {
            return (Year) temporal;
        }
        try {
            // A temporal whose chronology is not IsoChronologyResolver.INSTANCE is first passed
            // through CardDate.staticDispatch, and the YEAR field is then read from the result.
            if (IsoChronologyResolver.INSTANCE.equals((Chronology) Chronology.staticDispatch(214001, temporal)) == false) {
                temporal = (CardDate) CardDate.staticDispatch(184008, temporal);
            }
            return Year.of(temporal.get(ChronoField.YEAR));
        } catch (DateTimeException ex) {
            short key = (short) (PcgRandom.getInt() ^ 0xffffba72);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                codes[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
                length++;
            }
            // The rethrown message includes both the temporal and its class name.
            throw new DateTimeException(new StringBuilder().append(new String(codes, 0, length)).append(temporal)
                    .append(PairDecoder.decode("", (short) (OffsetSource.value() ^ 0x3049), (short) (OffsetSource.value() ^ 0xd1e)))
                    .append(temporal.getClass().getName()).toString());
        }
    }

    @Override
    public boolean isSupported(TemporalField field) {
        // Among ChronoField values, only YEAR, YEAR_OF_ERA and ERA are supported. A null field
        // yields false, and any other field is asked through isSupportedBy.
        return (field instanceof ChronoField ?
                (field == ChronoField.YEAR || field == ChronoField.YEAR_OF_ERA || field == ChronoField.ERA) :
                (field != null && field.isSupportedBy(this)));
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (field == ChronoField.YEAR_OF_ERA) {
            // The bound depends on the era. Year 0 maps to year-of-era 1, so year -999,999,999
            // maps to 1,000,000,000, one more than the era-1 maximum of 999,999,999.
            long limit = (year <= 0 ? 1000000000L : 999999999L);
            return (ValueRange) ValueRange.staticDispatch(225250, 1L, limit);
        }
        return super.range(field);
    }

    @Override
    public int get(TemporalField field) {
        // The long from getLong goes, together with the field, to a dispatch on the field's range,
        // and the Integer returned becomes the result.
        return ((Integer) range(field).dispatch(236503, getLong(field), field)).intValue();
    }

    @Override
    public long getLong(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case YEAR_OF_ERA:
                    // Year 0 has a year-of-era of 1 and year -5 has 6. ERA is 0 for years below 1
                    // and 1 otherwise.
                    return (year < 1 ? 1 - year : year);
                case YEAR:
                    return year;
                case ERA:
                    return (year < 1 ? 0 : 1);
            }
            // Any other ChronoField ends here. The message is rebuilt using the shared KeyTable
            // values, and the field is appended.
            short key = (short) (DispatchKey.get() ^ 0xffffe608);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.VALUES;
                codes[length] = codec.encode(decoded - (table[length % table.length] ^ key + length));
                length++;
            }
            throw new UnsupportedTemporalException(new StringBuilder().append(new String(codes, 0, length)).append(field).toString());
        }
        return field.getFrom(this);
    }

    @Override
    public int hashCode() {
        // The year itself serves as the hash, which stays consistent with equals, since equals
        // also compares only the year.
        return year;
    }

    @Override
    public <R> R query(ResponseConverter<R> query) {
        // Queries are matched by identity against TypeRegistry factories. One answers with
        // IsoChronologyResolver.INSTANCE and one with ChronoUnit.YEARS. Five others return null,
        // and any remaining query goes to the superclass.
        if (query == TypeRegistry.getPrimaryFactory()) {
            return (R) IsoChronologyResolver.INSTANCE;
        } else if (query == TypeRegistry.getQuinaryFactory()) {
            return (R) ChronoUnit.YEARS;
        } else if (query == TypeRegistry.getSecondaryFactory() || query == TypeRegistry.getTertiaryFactory() ||
                query == TypeRegistry.getSenaryFactory() || query == TypeRegistry.getSeptenaryFactory() ||
                query == TypeRegistry.getQuaternaryFactory()) {
            return null;
        }
        return super.query(query);
    }

    @Override
    public Temporal adjustInto(Temporal temporal) {
        // Only a temporal whose chronology equals IsoChronologyResolver.INSTANCE can take this
        // year. Anything else raises DateTimeException before YEAR is set.
        if (((Chronology) Chronology.staticDispatch(214001, temporal)).equals(IsoChronologyResolver.INSTANCE) == false) {
            String message = MaskDecoder.decode("", (short) (SecureRandomSource.nextInt2() ^ 0x2e0b));
            throw new DateTimeException(message);
        }
        return temporal.with(ChronoField.YEAR, year);
    }

    private int compareTo(Year other) {
        // Returns the plain difference, so 2020 compared with 2010 gives 10. Values built through
        // of stay within the YEAR range, whose full span fits in an int.
        return year - other.year;
    }

    @Override
    public int compareTo(Object other) {
        return compareTo((Year) other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Year) {
            return year == ((Year) obj).year;
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints the signed year, so year -5 prints as "-5" with no era marker.
        return Integer.toString(year);
    }

}
