/*
 * Pairs a date part D with an Output time part to form a date-time without a zone. Both fields are
 * final, and every change builds a new instance through withDateTime. Each instance method
 * forwards a fixed number to the private dispatch, which switches on that number's remainder
 * modulo a key-derived value. Hour, minute, second and nano arithmetic goes through
 * plusWithOverflow, which carries whole days into the date part. withDateTime returns this when
 * the date and time are the very same objects.
 */
package app.core;

import java.io.Serializable;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * A date and time without reference to a time-zone.
 **/
public final class DateTimeValue<D extends AbstractChronoDate>
        extends ChronoDateBase<D>
        implements Serializable {

    /** The date part. */
    public final D date;
    /** The time part. */
    public final Output time;

    /**
     * Obtains an instance of {@code DateTimeValue} from a date and time.
     *
     * @param date  the local date, not null
     * @param time  the local time, not null
     * @return the local date-time, not null
     */
    public static <R extends AbstractChronoDate> DateTimeValue<R> of(R date, Output time) {
        // of forwards both parts to dispatchStatic, whose case 23 calls the constructor. Any other
        // remainder makes dispatchStatic return null, and that null is what this cast would then
        // return.
        return (DateTimeValue<R>) dispatchStatic(240279, date, time);
    }

    private Object dispatch(int opcode, Object... args) {
        // Remainders not matched below go to super.invoke with the reduced value op, not with the
        // original opcode.
        int op = opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey());
        switch (op) {
            // Combines this value with args[0] into a zoned value through ZonedDateTimeImpl.of,
            // passing null as the third argument.
            case 2: return ZonedDateTimeImpl.of(app.core.DateTimeValue.this, (EntityKeyType) args[0], null);
            case 8: return plusUnit2((Long) args[0], (DateUnit) args[1]);
            case 11: return this.date;
            case 12: return this.time;
            case 13: return adjust(((DateAdjuster) args[0]));
            case 14: return withField2(((TemporalField) args[0]), (Long) args[1]);
            case 15:{
                // Seconds here, nanos in case 20, hours in 25 and minutes in 26 all start from the
                // current date in plusWithOverflow, so any days they carry land on the date part.
                long nSec = (Long) args[0];
                return plusWithOverflow(date, 0, 0, nSec, 0);
            }
            case 16:{
                DateAdjuster dateTime = (DateAdjuster) args[0];
                // Chooses by the adjuster's type. A date replaces the date part and keeps the
                // time, and an Output replaces the time and keeps the date. A whole DateTimeValue
                // is taken through ensureDateTime of this date's calendar system. Anything else
                // adjusts this value itself with adjustInto, and the result goes through the same
                // check.
                return (dateTime instanceof AbstractChronoDate ? withDateTime((AbstractChronoDate) dateTime, time) :
                        (dateTime instanceof Output ? withDateTime(date, (Output) dateTime) :
                                (dateTime instanceof DateTimeValue ? ((CalendarSystem) date.invoke(202721)).ensureDateTime(((DateTimeValue<?>) dateTime)) :
                                        ((CalendarSystem) date.invoke(150165)).ensureDateTime(((DateTimeValue<?>) dateTime.adjustInto(app.core.DateTimeValue.this))))));
            }
            case 17:{
                TemporalField field = (TemporalField) args[0];
                long newValue = (Long) args[1];
                // Time-based ChronoFields are set on the time part, and other ChronoFields are set
                // on the date part. Non-ChronoField fields adjust the whole value themselves, and
                // the result is re-checked through ensureDateTime.
                return field instanceof ChronoField ?
                        (field.isTimeBased() ? withDateTime(date, (Output) time.invoke(97610, field, newValue)) :
                                withDateTime((AbstractChronoDate) date.invoke(71339, field, newValue), time)) :
                        ((CalendarSystem) date.invoke(322849)).ensureDateTime(field.adjustInto(app.core.DateTimeValue.this, newValue));
            }
            case 18:{
                long amountToAdd = (Long) args[0];
                DateUnit unit = (DateUnit) args[1];
                // ChronoUnits listed in the switch go to the matching plus helper. ChronoUnits not
                // listed, such as DAYS, are added to the date part alone. Non-ChronoUnit units add
                // themselves with addTo, and the result is re-checked through ensureDateTime.
                if (unit instanceof ChronoUnit) {
                    switch ((ChronoUnit) unit) {
                        case NANOS:
                            return plusNanos(amountToAdd);
                        case MICROS:
                            // Splitting into whole days and a remainder keeps the multiplication
                            // into nanos in range. For example, 90000000000 micros gives
                            // plusDays(1) and then 3600000000 * 1000 nanos, which is one hour.
                            return plusDays(amountToAdd / 86400000000L).plusNanos((amountToAdd % 86400000000L) * 1000L);
                        case MILLIS:
                            // Uses the same split for millis: 86400000 millis make one day, and
                            // the remainder is multiplied by 1000000 to get nanos.
                            return plusDays(amountToAdd / 86400000L).plusNanos((amountToAdd % 86400000L) * 1000000L);
                        case SECONDS:
                            return plusSeconds(amountToAdd);
                        case MINUTES:
                            return plusMinutes(amountToAdd);
                        case HOURS:
                            return plusHours(amountToAdd);
                        case HALF_DAYS:
                            return plusDays(amountToAdd / 256).plusHours((amountToAdd % 256) * 12);  // no overflow (256 is multiple of 2)
                    }
                    // 默认情况，先处理date，再和之前时间一起生成DateTime
                    return withDateTime((AbstractChronoDate) date.invoke(262790, amountToAdd, unit), time);
                }
                return ((CalendarSystem) date.invoke(63823)).ensureDateTime(unit.addTo(app.core.DateTimeValue.this, amountToAdd));
            }
            case 20:{
                long nanos = (long) args[0];
                return plusWithOverflow(date, 0, 0, 0, nanos);
            }
            case 21:{
                AbstractChronoDate newDate = (AbstractChronoDate) args[0];
                long hours = (long) args[1];
                long minutes = (long) args[2];
                long seconds = (long) args[3];
                long nanos = (Long) args[4];
                Output newTime;
                // The OR of the four amounts is zero only when all of them are zero. The time is
                // then kept, and withDateTime hands back this when newDate is still the current
                // date.
                if ((hours | minutes | seconds | nanos) == 0) {
                    newTime = time;
                } else {
                    // totalDays加上各种情况相加换算的天数
                    long totalDays = nanos / 86400000000000L // no overflow
                            + seconds / 86400L    // no overflow
                            + minutes / 1440L    // no overflow
                            + hours / 24L;       // no overflow
                    // Each remainder is smaller than one day in magnitude, so the four terms plus
                    // currentNanos stay well inside the long range. For example, hours = 30 gives
                    // totalDays 1 and totalNanos 6 * 3600000000000 = 21600000000000.
                    long totalNanos = nanos % 86400000000000L
                            + (seconds % 86400L) * 1000000000L
                            + (minutes % 1440L) * 60000000000L
                            + (hours % 24L) * 3600000000000L;
                    // currentNanos is the existing time part read as a long, and it is added to
                    // the remainders before the days are split out again.
                    long currentNanos = (long) time.invoke(274045);
                    totalNanos = totalNanos + currentNanos;
                    // Both CheckedMath calls use the nanos-per-day constant: the first result is
                    // added to totalDays, and the second becomes the value from which the new time
                    // is built.
                    totalDays += (long) CheckedMath.mathImpl(266538, totalNanos, 86400000000000L);
                    totalNanos = (long) CheckedMath.mathImpl(240263, totalNanos, 86400000000000L);
                    // 生成时间
                    newTime = (totalNanos == currentNanos ? time : (Output) Output.dispatchStatic(52585, totalNanos));
                    // 此处只加了天
                    newDate = (AbstractChronoDate) newDate.invoke(262790, totalDays, ChronoUnit.DAYS);
                }
                // newTime stays the same object when totalNanos equals currentNanos, and newDate
                // moves only by the DAYS addition above.
                return withDateTime(newDate, newTime);
            }
            case 22:{
                TemporalStep newDate = (TemporalStep) args[0];
                Output newTime = (Output) args[1];
                // Compares by identity rather than equals, so a new instance is built only when a
                // part is a different object.
                if (date == newDate && time == newTime) {
                    return (DateTimeValue<D>) this;
                }
                // The new date passes through ensureDate of the current date's calendar system,
                // and newTime is passed on as given to the constructor's null check.
                return new DateTimeValue<>(
                        (AbstractChronoDate) ((CalendarSystem) date.invoke(60069)).ensureDate(newDate), newTime);
            }
            case 24:{
                long days = (long) args[0];
                // Adds the days to the date part only, and the time part is carried over
                // unchanged.
                return withDateTime((AbstractChronoDate) date.invoke(127646, days, ChronoUnit.DAYS), time);
            }
            case 25:
                long hours = (long) args[0];
                return plusWithOverflow(date, hours, 0, 0, 0);
            case 26:
                long minutes = (long) args[0];
                return plusWithOverflow(date, 0, minutes, 0, 0);
            // Cases 342 and 359 reach the same helpers as cases 8 and 14.
            case 342: return plusUnit2((Long)args[0], (DateUnit)args[1]);
            case 359: return withField2(((TemporalField) args[0]), (Long) args[1]);
            case 442: {
                TemporalStep endExclusive = (TemporalStep) args[0];
                DateUnit unit = (DateUnit) args[1];
                // end is built by passing endExclusive through localDateTime of this date's
                // calendar system, so both sides of the difference are ChronoDateBase values.
                ChronoDateBase end = ((CalendarSystem) getDate().invoke(127641)).localDateTime(endExclusive);
                if (unit instanceof ChronoUnit) {
                    if (((ChronoUnit) unit).isTimeBased()) {
                        // For time-based units, the epoch-day difference is combined through
                        // CheckedMath with the number of units in a day, and the result is then
                        // combined with time.until against end's time part. For example, two days
                        // apart in HOURS combines amount 2 with the constant 24.
                        long amount = end.getLong(ChronoField.EPOCH_DAY) - date.getLong(ChronoField.EPOCH_DAY);
                        switch ((ChronoUnit) unit) {
                            case NANOS:
                                amount = (long) CheckedMath.mathImpl(198973, amount, 86400000000000L);
                                break;
                            case MICROS:
                                amount = (long) CheckedMath.mathImpl(198973, amount, 86400000000L);
                                break;
                            case MILLIS:
                                amount = (long) CheckedMath.mathImpl(198973, amount, 86400000L);
                                break;
                            case SECONDS:
                                amount = (long) CheckedMath.mathImpl(367902, amount, 86400);
                                break;
                            case MINUTES:
                                amount = (long) CheckedMath.mathImpl(367902, amount, 1440);
                                break;
                            case HOURS:
                                amount = (long) CheckedMath.mathImpl(367902, amount, 24);
                                break;
                            case HALF_DAYS:
                                amount = (long) CheckedMath.mathImpl(367902, amount, 2);
                                break;
                        }
                        return (long) CheckedMath.mathImpl(232757, amount, time.until((Output) end.invoke(12), unit));
                    }
                    // For date-based units, end's date is used. It is moved by one day through
                    // endDate.invoke when the check of end's time against this time returns true,
                    // and then date.until computes the count.
                    AbstractChronoDate endDate = (AbstractChronoDate) end.getDate();
                    if ((Boolean) ((Output) end.invoke(26290)).invoke(123898, time)) {
                        endDate = (AbstractChronoDate) endDate.invoke(213987, 1L, ChronoUnit.DAYS);
                    }
                    return date.until(endDate, unit);
                }
                // Units that are not ChronoUnits compute the span between the two values
                // themselves.
                return unit.between(app.core.DateTimeValue.this, end);
            }
            case 1084: {
                TemporalField field = (TemporalField) args[0];
                // ChronoFields are read from the part they belong to. Other fields take getLong,
                // pass it through range(field)'s invoke together with the field, and unbox the
                // result to an int.
                return field instanceof ChronoField ?
                        (field.isTimeBased() ? time.get(field) : date.get(field)) :
                        ((Integer) range(field).invoke(71327, getLong(field), field)).intValue();
            }
            case 1430: {
                TemporalField field = (TemporalField) args[0];
                if (field instanceof ChronoField) {
                    return field.isTimeBased() ? time.getLong(field) : date.getLong(field);
                }
                return field.getFrom(this);
            }
            case 2016: {
                TemporalField field = (TemporalField) args[0];
                if (field instanceof ChronoField) {
                    // A ChronoField is supported when it is date-based or time-based. A null field
                    // is not a ChronoField and yields false rather than throwing.
                    return field.isDateBased() || field.isTimeBased();
                }
                return field != null && field.isSupportedBy(app.core.DateTimeValue.this);
            }
            case 2547: return adjust(((DateAdjuster) args[0]));
            case 2659: {
                TemporalField field = (TemporalField) args[0];
                // Ranges for ChronoFields come from the time or date part, and other fields refine
                // the range against this whole value.
                return field instanceof ChronoField ?
                        (field.isTimeBased() ? time.range(field) : date.range(field)) :
                        field.rangeRefinedBy(app.core.DateTimeValue.this);
            }
        }
        return super.invoke(op, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ app.core.SeedProvider.getIntKey())) {
            case 23: return new DateTimeValue((AbstractChronoDate) args[0], (Output) args[1]);
        }
        return null;
    }

    public DateTimeValue(D date, Output time) {
        short key = (short) (app.core.MersenneRandom.nextInt() ^ 0xfffffc5d);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        // 解码空值提示文本
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            codes[count] = codec.fromValue(value - (keys[count % keys.length] ^ key + count));
            count++;
        }
        // date is checked before time, and the fields are assigned only after both requireNonNull
        // calls return.
        CheckedMath.requireNonNull(date, new String(codes, 0, count));
        CheckedMath.requireNonNull(time, StringCipher.decode("", (short) (app.core.SeedProvider.getIntKey() ^ 0xffff8e36)));
        this.date = date;
        this.time = time;
    }

    //-----------------------------------------------------------------------
    public DateTimeValue<D> withField2(app.core.TemporalField field, long newValue) {
        // withField2 and plusUnit2 return DateTimeValue, while withField and plusUnit return
        // ChronoDateBase. All four only forward a fixed number to dispatch.
        return (DateTimeValue<D>)dispatch(352893, field, newValue);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    //-----------------------------------------------------------------------
    @Override
    public ChronoDateBase withField(TemporalField field, long newValue) {
        return (ChronoDateBase) dispatch(172698, field, newValue);
    }

    @Override
    public TemporalStep plus(long amountToAdd, DateUnit unit) {
        return (TemporalStep) dispatch(79176, amountToAdd, unit);
    }

    @Override
    public ZonedDateTimeBase<D> atTime(EntityKeyType time) {
        return (ZonedDateTimeBase<D>) dispatch(78836, time);
    }

    @Override
    public TemporalStep with(TemporalField field, long newValue) {
        return (TemporalStep) dispatch(326957, field, newValue);
    }

    @Override
    public ChronoDateBase plusUnit(long amountToAdd, DateUnit unit) {
        return (ChronoDateBase) dispatch(322852, amountToAdd, unit);
    }

    @Override
    public long until(TemporalStep endExclusive, DateUnit unit) {
        return (long) dispatch(206912, endExclusive, unit);
    }

    @Override
    public int get(TemporalField field) {
        return (int) dispatch(72410, field);
    }

    @Override
    public long getLong(TemporalField field) {
        return (long) dispatch(174114, field);
    }

    @Override
    public boolean isSupported(TemporalField field) {
        return (boolean) dispatch(148422, field);
    }

    private DateTimeValue<D> withDateTime(TemporalStep newDate, Output newTime) {
        return (DateTimeValue<D>)dispatch(221508, newDate, newTime);
    }

    private DateTimeValue<D> plusNanos(long nanosToAdd) {
        return (DateTimeValue<D>)dispatch(71346, nanosToAdd);
    }

    public DateTimeValue<D> plusSeconds(long secondsToAdd) {
        return (DateTimeValue<D>)dispatch(26293, secondsToAdd);
    }

    private DateTimeValue<D> plusMinutes(long minutesToAdd) {
        return (DateTimeValue<D>)dispatch(97630, minutesToAdd);
    }

    private DateTimeValue<D> plusHours(long hoursToAdd) {
        return (DateTimeValue<D>)dispatch(93875, hoursToAdd);
    }

    private DateTimeValue<D> plusDays(long days) {
        return (DateTimeValue<D>)dispatch(341638, days);
    }

    public DateTimeValue<D> adjust(app.core.DateAdjuster adjuster) {
        return (DateTimeValue<D>)dispatch(146422, adjuster);
    }

    @Override
    public ValueRange range(app.core.TemporalField field) {
        return (ValueRange)dispatch(92755, field);
    }

    @Override
    public D getDate() {
        return (D)dispatch(341625);
    }

    /**
     * The arguments are passed in the order hours, minutes, seconds, nanos, which is the order
     * case 21 reads them in as args[1] to args[4].
     */
    private DateTimeValue<D> plusWithOverflow(D newDate, long hours, long minutes, long seconds, long nanos) {
        return (DateTimeValue<D>)dispatch(90117, newDate, hours, minutes, seconds, nanos);
    }

    public DateTimeValue<D> plusUnit2(long amountToAdd, DateUnit unit) {
        return (DateTimeValue<D>)dispatch(217750, amountToAdd, unit);
    }

    @Override
    public ChronoDateBase subtractPeriod(app.core.DateAdjuster okProperty) {
        return (ChronoDateBase) dispatch(108879, okProperty);
    }
}
