/*
 * Base for chronology-specific dates that runs equality, ordering, hashing, field support,
 * queries, arithmetic and text through one private dispatch method keyed by an integer code.
 * Public overrides pass codes to dispatch, which reduces them modulo a value derived from
 * SeedProvider.getIntKey(), and remainders it does not handle go on to TemporalBase.invoke. Many
 * cases call back into invoke with further codes, so results depend on how subclasses and the
 * superclass answer those codes, for example with a long day value or the Chronology. Arithmetic
 * results pass through the Chronology's ensureDate before they are returned.
 */
package app.core;

import java.util.Comparator;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class AbstractChronoDate extends TemporalBase
        implements DateAdjuster, Comparable {

    public static final Comparator<AbstractChronoDate> DATE_COMPARATOR = new LongKeyComparator();

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatch(int opcode, Object... args) {
        int code = opcode % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (code) {
            case 2: {
                // Joins this date with the given TimeOfDay through DateTimeImpl.of.
                return DateTimeImpl.of(this, (TimeOfDay) args[0]);
            }
            case 3: {
                AbstractChronoDate base = (AbstractChronoDate) args[0];
                // Ordering first compares long values taken from this date and the other through
                // CheckedMath; only on a tie are the two Chronology objects compared, so equal
                // keys in different chronologies are still told apart.
                long myTime = (Long) invoke(86356);
                long baseTime = (Long) base.invoke(101372);
                int compare = (Integer) CheckedMath.mathImpl(202718, myTime, baseTime);
                return compare == 0
                        ? ((Integer) ((Chronology) invoke(15021)).invoke(108867, (Chronology) base.invoke(304079))).intValue()
                        : compare;
            }
            case 4: {
                DateFormatter formatter = (DateFormatter) args[0];
                // A null formatter fails requireNonNull before any formatting is tried.
                CheckedMath.requireNonNull(formatter, StringDecoder.decode("", (short) (PrimeSieve.currentKey() ^ 0x6439)));
                return (String) formatter.invoke(168931, this);
            }
            case 6: {
                // The era is looked up in the chronology with this date's ERA field value.
                return (ChronoEra) ((Chronology) invoke(135149)).invoke(213985, get(ChronoField.ERA));
            }
            case 7: {
                AbstractChronoDate other = (AbstractChronoDate) args[0];
                // After and before use strict comparisons of long values from both dates, so equal
                // values give false for both.
                boolean after = (Long) invoke(341628) > (Long) other.invoke(82602);
                return after;
            }
            case 8: {
                AbstractChronoDate other = (AbstractChronoDate) args[0];
                boolean before = (Long) invoke(240270) < (Long) other.invoke(217746);
                return before;
            }
            case 9: {
                long amountToAdd = (Long) args[0];
                DateUnit unit = (DateUnit) args[1];
                // Adds through the superclass and then hands the result to the Chronology's
                // ensureDate; the next two cases follow the same pattern for an amount object and
                // an adjuster.
                return ((Chronology) invoke(60069)).ensureDate((TemporalStep) super.invoke(83534, amountToAdd, unit));
            }
            case 11: {
                Wrapper amount = (Wrapper) args[0];
                return ((Chronology) invoke(352881)).ensureDate((TemporalStep) super.invoke(307829, amount));
            }
            case 12: {
                DateAdjuster adjuster = (DateAdjuster) args[0];
                return ((Chronology) invoke(364143)).ensureDate((TemporalStep) super.invoke(51349, adjuster));
            }
            case 14: {
                // Reads the EPOCH_DAY field and boxes it as a Long.
                return Long.valueOf(getLong(ChronoField.EPOCH_DAY));
            }
            case 342: {
                long amountToAdd = (Long) args[0];
                DateUnit unit = (DateUnit) args[1];
                return (AbstractChronoDate) invoke(165186, amountToAdd, unit);
            }
            case 359: {
                return (AbstractChronoDate) invoke(108879, (TemporalField) args[0], ((Long) args[1]).longValue());
            }
            case 581: {
                // Adjusting another temporal writes this date's long value into that temporal's
                // EPOCH_DAY field through its with method.
                return ((TemporalStep) args[0]).with(ChronoField.EPOCH_DAY, (Long) invoke(225254));
            }
            case 797: {
                return ((Integer) invoke(341617, (AbstractChronoDate) args[0])).intValue();
            }
            case 946: {
                long amountToSubtract = (Long) args[0];
                DateUnit unit = (DateUnit) args[1];
                return (AbstractChronoDate) invoke(281559, amountToSubtract, unit);
            }
            case 973: {
                Object obj = args[0];
                boolean equal = true;
                // Equal for the same instance, or for another AbstractChronoDate whose comparison
                // through invoke returns zero; null and other types are unequal because instanceof
                // fails.
                if (this != obj) {
                    if (obj instanceof AbstractChronoDate) {
                        if (((Integer) invoke(187703, (AbstractChronoDate) obj)).intValue() != 0) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1793: {
                long value = (Long) invoke(322858);
                // Folds the 64-bit value into 32 bits by XORing its high and low halves, then XORs
                // in the chronology's hash; for example a value of 5 folds to 5 before that last
                // XOR.
                return (int) (value ^ value >>> 32) ^ ((Chronology) invoke(67577)).hashCode();
            }
            case 2016: {
                TemporalField field = (TemporalField) args[0];
                // For ChronoField, only date-based fields are supported; any other field decides
                // through isSupportedBy, and null is unsupported.
                if (field instanceof ChronoField) {
                    return field.isDateBased();
                }
                return field != null && field.isSupportedBy(this);
            }
            case 2547: {
                return (AbstractChronoDate) invoke(360396, (DateAdjuster) args[0]);
            }
            case 2644: {
                ResponseConverter query = (ResponseConverter) args[0];
                // Queries are matched by identity against TypeRegistry factories: one gives the
                // chronology, one ChronoUnit.DAYS, one a CardDate built from a long value, and
                // four give null; any other query goes to the superclass.
                if (query == TypeRegistry.getPrimaryFactory()) {
                    return (Chronology) invoke(266539);
                }
                if (query == TypeRegistry.getQuinaryFactory()) {
                    return ChronoUnit.DAYS;
                }
                if (query == TypeRegistry.getSecondaryFactory()) {
                    return (CardDate) CardDate.invokeStatic(33843, Long.valueOf(((Long) invoke(364152)).longValue()));
                }
                if (query == TypeRegistry.getTertiaryFactory()
                        || query == TypeRegistry.getSenaryFactory()
                        || query == TypeRegistry.getSeptenaryFactory()
                        || query == TypeRegistry.getQuaternaryFactory()) {
                    return null;
                }
                return super.query(query);
            }
            case 3138: {
                // Text is the chronology's toString, a separator, the era, a separator and the
                // year of era, followed by month and day, each preceded by a prefix.
                long yoe = getLong(ChronoField.YEAR_OF_ERA);
                long moy = getLong(ChronoField.MONTH_OF_YEAR);
                long dom = getLong(ChronoField.DAY_OF_MONTH);
                StringBuilder sb = new StringBuilder(30).append(((Chronology) invoke(135149)).toString());

                short separatorKey = (short) (PeriodicEvent.getKey() ^ 0x1bf);
                short separatorKey1 = (short) (PeriodicEvent.getKey() ^ 0x2ddf);
                int[] separatorChars = new int["\n".length()];
                CodePointReader separatorReader = new CodePointReader("\n");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    separatorChars[separatorLength] = mapper.encode(separatorKey + separatorLength + mapper.decode(codePoint) + separatorKey1);
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);
                StringBuilder dateText = sb.append(separator).append((ChronoEra) invoke(341620)).append(separator).append(yoe);

                // Prefix used for values below ten
                short paddedKey = (short) (MersenneRandom.nextInt() ^ 0xffffe7ef);
                int[] paddedChars = new int["".length()];
                CodePointReader paddedReader = new CodePointReader("");
                int paddedLength = 0;
                while (paddedReader.hasNext()) {
                    int codePoint = paddedReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = mapper.decode(codePoint);
                    short[] table = SeedTable.KEYS;
                    paddedChars[paddedLength] = mapper.encode((table[paddedLength % table.length] ^ paddedKey + paddedKey + paddedLength) + offset);
                    paddedLength++;
                }
                String paddedPrefix = new String(paddedChars, 0, paddedLength);

                // Prefix used for values of ten and above
                short plainKey = (short) (PeriodicEvent.getKey() ^ 0x4737);
                int[] plainChars = new int["".length()];
                CodePointReader plainReader = new CodePointReader("");
                int plainLength = 0;
                while (plainReader.hasNext()) {
                    int codePoint = plainReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    plainChars[plainLength] = mapper.encode((plainKey ^ plainLength) + mapper.decode(codePoint));
                    plainLength++;
                }
                String plainPrefix = new String(plainChars, 0, plainLength);

                // The prefix depends on size: month 3 with day 15 appends the below-ten prefix, 3,
                // the other prefix, then 15.
                return dateText.append(moy < 10L ? paddedPrefix : plainPrefix).append(moy)
                        .append(dom >= 10L ? plainPrefix : paddedPrefix).append(dom).toString();
            }
            default: {
                // Remainders not listed here are delegated with the already reduced code, not the
                // original opcode.
                return super.invoke(code, args);
            }
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        // The overrides below call dispatch directly, but many dispatch cases call invoke, so a
        // subclass overriding invoke changes their results indirectly.
        return dispatch(code, args);
    }

    @Override
    public TemporalStep plus(long amountToAdd, DateUnit unit) {
        return (TemporalStep) dispatch(342, amountToAdd, unit);
    }

    @Override
    public TemporalStep with(TemporalField field, long newValue) {
        return (TemporalStep) dispatch(229353, field, newValue);
    }

    @Override
    public TemporalStep adjustInto(TemporalStep temporal) {
        return (TemporalStep) dispatch(83169, temporal);
    }

    public ChronoDateBase<?> atTime(TimeOfDay localTime) {
        return (ChronoDateBase) dispatch(123884, localTime);
    }

    @Override
    public int compareTo(Object comparison) {
        return (int) (Integer) dispatch(94647, comparison);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) (Boolean) dispatch(169903, obj);
    }

    @Override
    public int hashCode() {
        return (int) (Integer) dispatch(125675);
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return (boolean) (Boolean) dispatch(298582, field);
    }

    @Override
    public <R> R query(ResponseConverter<R> query) {
        return (R) dispatch(70216, query);
    }

    @Override
    public String toString() {
        return (String) dispatch(29416);
    }
}
