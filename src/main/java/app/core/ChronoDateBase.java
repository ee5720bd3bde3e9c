/*
 * An abstract date-and-time value that pairs a date of type D, from getDate, with a time part
 * reached through dispatch. Every public operation passes a fixed number into one private switch,
 * invokeCase, and falls through to the superclass dispatch when no case matches. Subclasses supply
 * getDate, atTime, plusUnit and withField. The comparison cases order values by date, then by time
 * part, then by chronology, and equals builds on that comparison.
 */
package app.core;

import java.util.Comparator;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class ChronoDateBase<D extends AbstractChronoDate> extends TemporalValue
        implements DateAdjuster, Comparable {

    /**
     * One shared comparator instance for ordering any ChronoDateBase, whatever its date type.
     */
    public static final Comparator<ChronoDateBase<?>> dateComparator = new ChronoDateComparator();

    /**
     * Subclass hook; the date-based cases read every date-side value through this object, so it is
     * expected to be non-null.
     */
    public abstract D getDate();

    public abstract LocalDateTimeView<D> atTime(EntityKeyType time);


    /**
     * The result comes from the shared switch and is cast, so a case returning another type would
     * fail here with ClassCastException.
     */
    @Override
    public TemporalStep plus(long amountToAdd, DateUnit unit) {
        return (TemporalStep) invokeCase(15358, amountToAdd, unit);
    }

    /**
     * Subclass hook reached from the dispatch switch; the public plus goes through the switch, not
     * straight here.
     */
    public abstract ChronoDateBase<D> plusUnit(long amountToAdd, DateUnit unit);

    @Override
    public TemporalStep with(TemporalField field, long newValue) {
        return (TemporalStep) invokeCase(311941, field, newValue);
    }

    /**
     * Subclass hook for field replacement, also reached only through the switch.
     */
    public abstract ChronoDateBase<D> withField(TemporalField field, long newValue);

    @Override
    public TemporalStep adjustInto(TemporalStep temporal) {
        return (TemporalStep) invokeCase(244591, temporal);
    }

    @Override
    public int compareTo(Object o) {
        return (Integer) invokeCase(98401, o);
    }

    public ChronoDateBase<D> plusAmount(long amountToAdd, DateUnit unit) {
        return (ChronoDateBase) invokeCase(236509, amountToAdd, unit);
    }

    public ChronoDateBase<D> withAdjuster(DateAdjuster adjuster) {
        return (ChronoDateBase) invokeCase(281563, adjuster);
    }


    // Calls arrive with an encoded number; the remainder selects the implementation.
    private Object invokeCase(int encodedArg, Object... arguments) {
        // The divisor is rebuilt on every call from the SeedProvider key, so the same input number
        // maps to the same case only while that key stays the same.
        int caseId = encodedArg % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (caseId) {
            // Three-level comparison: dates first, then time parts only on a tie, then
            // chronologies only on a second tie; for the same date at 10:00 and 11:00 the time
            // step decides and the chronology is never read.
            case 3:
                ChronoDateBase chronoDateBase = (ChronoDateBase) arguments[0];
                int compareTo = (Integer) this.getDate().dispatch(367895, chronoDateBase.getDate());
                if (compareTo == 0 && (compareTo = (Integer) ((Output) this.dispatch(112632)).dispatch(236513, ((Output) chronoDateBase.dispatch(165188)))) == 0) {
                    compareTo = (Integer) ((Chronology) this.dispatch(337864)).dispatch(153915, ((Chronology) chronoDateBase.dispatch(90100)));
                }
                return compareTo;
            case 4:
                return (Chronology) getDate().dispatch(217737);
            // Strictly-after test: a larger date value wins outright (100 against 99 is true
            // without reading the time), and only equal date values fall back to comparing the
            // time parts.
            case 5:
                ChronoDateBase chronoDateBase2 = (ChronoDateBase) arguments[0];
                long longValue = (Long) getDate().dispatch(56324);
                long longValue2 = (Long) chronoDateBase2.getDate().dispatch(7522);
                return longValue > longValue2 || longValue == longValue2 && (Long) ((Output) dispatch(157680)).dispatch(217735) > (Long) ((Output) chronoDateBase2.dispatch(356642)).dispatch(135147);
            // Mirror of the after test with less-than, so two equal values are neither before nor
            // after each other.
            case 6:
                ChronoDateBase chronoDateBase3 = (ChronoDateBase) arguments[0];
                long longValue3 = (Long) getDate().dispatch(281564);
                long longValue4 = (Long) chronoDateBase3.getDate().dispatch(247778);
                return longValue3 < longValue4 || longValue3 == longValue4 && (Long) ((Output) dispatch(112632)).dispatch(251521) < (Long) ((Output) chronoDateBase3.dispatch(274054)).dispatch(198965);
            case 7:
                // The superclass does the addition, and the chronology's date(...) rebuilds the
                // result so it stays in this date's calendar system.
                return ((Chronology) getDate().dispatch(191459)).date((TemporalStep) super.dispatch(128582, (Long) arguments[0], (DateUnit) arguments[1]));
            case 9: {
                EmptyResult offset = (EmptyResult) arguments[0];
                // Decodes the message used for the null check
                short key = (short) (SeedProvider.getIntKey() ^ 0xffff9e30);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Since + binds tighter than ^, each table entry is XORed with key + index,
                    // not XORed with key first.
                    codePoints[index] = codec.fromValue(value - (keys[index % keys.length] ^ key + index));
                    index++;
                }
                ObjectChecks.requireNonNull(offset, new String(codePoints, 0, index));
                // Seconds are the date's long value times 86400, plus an int from the time part,
                // minus the offset's int; for example, 2 × 86400 + 60 − 0 gives 172860.
                return (Long) getDate().dispatch(217746) * 86400L + ((Integer) ((Output) dispatch(255284)).dispatch(15020)).intValue()
                        - ((Integer) offset.dispatch(146411)).intValue();
            }
            case 10: {
                // Seconds come from this object's own dispatch with the offset passed on, and a
                // second int from the time part fills the other field of the EpochInstant.
                long epochSecond = (Long) dispatch(326607, (EmptyResult) arguments[0]);
                long timeValue = ((Integer) ((Output) dispatch(277808)).dispatch(236515)).intValue();
                return (EpochInstant) EpochInstant.of(176458, epochSecond, timeValue);
            }
            case 13:
                // The adjuster runs in the superclass, and the chronology then rewraps the result,
                // as in the addition case.
                return ((Chronology) getDate().dispatch(187705)).date((TemporalStep) super.dispatch(220279, (DateAdjuster) arguments[0]));
            case 342:
                return plusUnit((Long) arguments[0], (DateUnit) arguments[1]);
            case 359:
                return withField((TemporalField) arguments[0], (Long) arguments[1]);
            case 581:
                // The epoch day is written first, then the nano-of-day on the returned copy, so
                // the target ends up carrying both the date and the time of this value.
                return ((TemporalStep) arguments[0]).with(ChronoField.EPOCH_DAY, (Long) getDate().dispatch(371660))
                        .with(ChronoField.NANO_OF_DAY, (Long) ((Output) dispatch(240268)).dispatch(247767));
            case 797:
                return Integer.valueOf(compareDate((ChronoDateBase) arguments[0]));
            case 946:
                return plusAmount((Long) arguments[0], (DateUnit) arguments[1]);
            case 973:
                // The identity check short-circuits; null or any non-ChronoDateBase fails
                // instanceof and yields false before the cast can throw.
                return Boolean.valueOf(this == arguments[0] || ((arguments[0] instanceof ChronoDateBase) && compareDate((ChronoDateBase) arguments[0]) == 0));
            case 1793:
                // The hash mixes the date's and the time part's hashes with XOR.
                return Integer.valueOf(getDate().hashCode() ^ ((Output) dispatch(307840)).hashCode());
            case 2547:
                return withAdjuster((DateAdjuster) arguments[0]);
            case 2644:
                ResponseConverter converter = (ResponseConverter) arguments[0];
                // Answers known TypeRegistry converters directly: the chronology, NANOS as
                // precision, a CardDate made from the date's long, the time part, or null for
                // three of them; any other converter goes to the superclass query.
                return converter == TypeRegistry.getPrimaryFactory() ? ((Chronology) dispatch(371650)) : converter == TypeRegistry.getQuinaryFactory() ? ChronoUnit.NANOS : converter == TypeRegistry.getSecondaryFactory() ? (CardDate) CardDate.of(33843, Long.valueOf(((Long) getDate().dispatch(168944)).longValue())) : converter == TypeRegistry.getTertiaryFactory() ? ((Output) dispatch(259038)) : (converter == TypeRegistry.getSenaryFactory() || converter == TypeRegistry.getSeptenaryFactory() || converter == TypeRegistry.getQuaternaryFactory()) ? null : super.query(converter);
            case 3138:
                // Text is the date's string followed by the time part's string.
                return (getDate().toString() + "" + ((Output) dispatch(292824)).toString());
            default:
                // Unmatched remainders go to the superclass switch, so inherited behaviour stays
                // reachable through the same dispatch entry.
                return super.dispatch(caseId, arguments);
        }
    }

    @Override
    public Object dispatch(int encodedArg, Object... arguments) {
        return invokeCase(encodedArg, arguments);
    }

    @Override
    public <R> R query(ResponseConverter<R> converter) {
        return (R) invokeCase(257916, converter);
    }

    /**
     * Unboxes the Integer from the switch; a negative, zero or positive result follows the
     * three-level order.
     */
    public int compareDate(ChronoDateBase<?> chronoDateBase) {
        return ((Integer) invokeCase(45051, chronoDateBase)).intValue();
    }

    public boolean isAfter(ChronoDateBase<?> chronoDateBase) {
        return ((Boolean) invokeCase(255277, chronoDateBase)).booleanValue();
    }

    public boolean isBefore(ChronoDateBase<?> chronoDateBase) {
        return ((Boolean) invokeCase(161428, chronoDateBase)).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) invokeCase(184919, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) invokeCase(328391, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) invokeCase(269672, new Object[0]);
    }
}
