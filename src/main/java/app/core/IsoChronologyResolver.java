/*
 * ISO calendar chronology kept as a singleton. It creates dates, date-times and zoned date-times
 * through the static dispatchers of CardDate, CardDateTime and CardZonedDateTime, tests leap
 * years, maps era numbers to IsoEra and resolves a map of parsed ChronoField values into a
 * CardDate. Every public method passes a route number into dispatchInternal, where the remainder
 * against a SeedProvider-derived divisor picks the case, and remainders it does not handle go to
 * BaseChronology. Several cases call dispatch again with another route instead of doing the work
 * themselves. Resolution consumes its input map by removing each field it uses, so the caller can
 * see which fields were left.
 */
package app.core;

import java.io.Serializable;
import java.util.Map;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Month;
import org.threeten.bp.chrono.IsoEra;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ChronoField;

public final class IsoChronologyResolver extends BaseChronology implements Serializable {

    /**
     * Shared instance; this class declares no instance fields of its own.
     */
    public static final IsoChronologyResolver INSTANCE = new IsoChronologyResolver();

    /**
     * The switch and the default forward to the superclass both use the reduced index, not the
     * original route.
     */
    private Object dispatchInternal(int route, Object... args) {
        int index = route % (0xcf39c92e ^ SeedProvider.getIntKey());
        Object result;
        switch (index) {
            // Remainders 2, 3, 7, 9, 11 and 12 only unpack their arguments and call dispatch again
            // with another route, so their result is whatever case that route reaches.
            case 2:
                {
                    int year = (Integer) args[0];
                    int month = (Integer) args[1];
                    int day = (Integer) args[2];
                    result = (CardDate) dispatch(56324, year, month, day);
                    break;
                }
            case 3:
                result = (CardDate) dispatch(48817, (DateTimeAccessor) args[0]);
                break;
            case 7:
                result = (IsoEra) dispatch(82604, ((Integer) args[0]).intValue());
                break;
            case 8:
                // Returns a string that StringDecoder builds with a key derived from
                // IdKeyProvider.
                result = StringDecoder.decode("", (short) (IdKeyProvider.getIntKey() ^ 0x2c4));
                break;
            case 9:
                result = (CardDateTime) dispatch(56327, (DateTimeAccessor) args[0]);
                break;
            case 11:
                result = (CardZonedDateTime) dispatch(296585, (EpochInstant) args[0], (EntityKeyType) args[1]);
                break;
            case 12:
                result = (CardZonedDateTime) dispatch(135164, (DateTimeAccessor) args[0]);
                break;
            case 13:
                {
                    // leap-year check on a proleptic year
                    long year = (Long) args[0];
                    // 3L & year equals year mod 4 even for negative years, so the test reads:
                    // divisible by 4, and either not by 100 or by 400. For 1900 the mask is 0, but
                    // 1900 % 100 == 0 and 1900 % 400 == 300, so the result is false. 2000 passes
                    // through the 400 rule. For -4 the mask is 0 and -4 % 100 is -4, so the result
                    // is true.
                    result = (3L & year) == 0L && (year % 100L != 0L || year % 400L == 0L);
                    break;
                }
            case 14:
                {
                    int year = (Integer) args[0];
                    int month = (Integer) args[1];
                    int day = (Integer) args[2];
                    // Builds a CardDate from year, month and day through CardDate's static
                    // dispatcher; case 15 does the same from any DateTimeAccessor.
                    result = (CardDate) CardDate.dispatchStatic(101413, year, month, day);
                    break;
                }
            case 15:
                result = (CardDate) CardDate.dispatchStatic(184008, (DateTimeAccessor) args[0]);
                break;
            case 16:
                // IsoEra.of accepts only 0 and 1 and throws for any other value.
                result = IsoEra.of((Integer) args[0]);
                break;
            case 17:
                result = (CardDateTime) CardDateTime.dispatchStatic(225284, (DateTimeAccessor) args[0]);
                break;
            case 18:
                {
                    // resolves the parsed field values into a date
                    Map fieldValues = (Map) args[0];
                    ResolverStyle resolverStyle = (ResolverStyle) args[1];
                    // An epoch-day entry decides the result alone: it is removed and converted,
                    // and every other field stays in the map untouched.
                    ChronoField epochDay = ChronoField.EPOCH_DAY;
                    if (fieldValues.containsKey(epochDay)) {
                        result = (CardDate) CardDate.dispatchStatic(33843, ((Long) fieldValues.remove(epochDay)).longValue());
                        break;
                    }
                    // A proleptic month is split into MONTH_OF_YEAR and YEAR by DateMath
                    // operations against 12, with 1 added to the first result so months count from
                    // 1. Outside LENIENT the raw value is range-checked before the split.
                    ChronoField prolepticMonth = ChronoField.PROLEPTIC_MONTH;
                    Long prolepticMonthValue = (Long) fieldValues.remove(prolepticMonth);
                    if (prolepticMonthValue != null) {
                        if (resolverStyle != ResolverStyle.LENIENT) {
                            prolepticMonth.checkValidValue(prolepticMonthValue);
                        }
                        addFieldValue(fieldValues, ChronoField.MONTH_OF_YEAR,
                                ((Integer) DateMath.dispatchStatic(120134, prolepticMonthValue.longValue(), 12)).intValue() + 1);
                        addFieldValue(fieldValues, ChronoField.YEAR,
                                (Long) DateMath.dispatchStatic(266538, prolepticMonthValue.longValue(), 12L));
                    }
                    // YEAR_OF_ERA is turned into a proleptic YEAR: the current era keeps the value
                    // as it is, and the earlier era derives it from 1 and the year of era through
                    // DateMath.
                    ChronoField yearOfEra = ChronoField.YEAR_OF_ERA;
                    Long yearOfEraValue = (Long) fieldValues.remove(yearOfEra);
                    if (yearOfEraValue != null) {
                        if (resolverStyle != ResolverStyle.LENIENT) {
                            yearOfEra.checkValidValue(yearOfEraValue);
                        }
                        // ERA is removed together with YEAR_OF_ERA, so it is consumed even when it
                        // only served to pick the era.
                        Long eraValue = (Long) fieldValues.remove(ChronoField.ERA);
                        if (eraValue == null) {
                            ChronoField yearField = ChronoField.YEAR;
                            Long yearValue = (Long) fieldValues.get(yearField);
                            long prolepticYear;
                            // STRICT with no ERA relies on an existing YEAR to show the era: a
                            // positive YEAR keeps the value, and a non-positive one converts it.
                            if (resolverStyle == ResolverStyle.STRICT) {
                                if (yearValue == null) {
                                    // With neither ERA nor YEAR, STRICT cannot place the year of
                                    // era, so it is put back into the map unresolved.
                                    fieldValues.put(yearOfEra, yearOfEraValue);
                                } else {
                                    if (yearValue > 0L) {
                                        prolepticYear = yearOfEraValue;
                                    } else {
                                        prolepticYear = (Long) DateMath.dispatchStatic(101371, 1L, yearOfEraValue.longValue());
                                    }
                                    addFieldValue(fieldValues, yearField, prolepticYear);
                                }
                            } else {
                                // Non-STRICT styles treat a missing YEAR like a positive one and
                                // take the current era.
                                if (yearValue == null || yearValue > 0L) {
                                    prolepticYear = yearOfEraValue;
                                } else {
                                    prolepticYear = (Long) DateMath.dispatchStatic(101371, 1L, yearOfEraValue.longValue());
                                }
                                addFieldValue(fieldValues, yearField, prolepticYear);
                            }
                        } else {
                            long prolepticYear;
                            // ERA 1 keeps the year of era and ERA 0 converts it; any other era
                            // value throws BaseException.
                            if (eraValue.longValue() == 1L) {
                                prolepticYear = yearOfEraValue;
                            } else {
                                if (eraValue.longValue() != 0L) {
                                    // decodes the error message
                                    StringBuilder builder = new StringBuilder();
                                    short key = (short) (SeedProvider.getIntKey() ^ 0xffffeebe);
                                    int[] codes = new int[""
                                            .length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int index2 = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        codes[index2] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index2));
                                        index2++;
                                    }
                                    String message = builder.append(new String(codes, 0, index2)).append(eraValue).toString();
                                    // The thrown message is the decoded text followed by the
                                    // offending era value.
                                    throw new BaseException(message);
                                }
                                prolepticYear = (Long) DateMath.dispatchStatic(101371, 1L, yearOfEraValue.longValue());
                            }
                            addFieldValue(fieldValues, ChronoField.YEAR, prolepticYear);
                        }
                    } else {
                        // With no year of era present, a lone ERA is only range-checked; it is
                        // read with get, so it stays in the map.
                        ChronoField era = ChronoField.ERA;
                        if (fieldValues.containsKey(era)) {
                            era.checkValidValue((Long) fieldValues.get(era));
                        }
                    }
                    // Building a date needs YEAR; without it control falls through to result =
                    // null and the remaining fields stay in the map.
                    ChronoField yearField = ChronoField.YEAR;
                    if (fieldValues.containsKey(yearField)) {
                        ChronoField monthOfYear = ChronoField.MONTH_OF_YEAR;
                        boolean hasMonth = fieldValues.containsKey(monthOfYear);
                        // decodes the error message
                        short key = (short) (ResolveKeyProvider.getIntKey() ^ 0x3f29);
                        short step = (short) (ResolveKeyProvider.getIntKey() ^ 0xa89);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int index2 = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codes[index2] = codec.fromCode(codec.toCode(codePoint) - (index2 * step ^ key));
                            index2++;
                        }
                        // monthMessage is built before any branch needs it. It is thrown for a
                        // month mismatch in the aligned-week-of-month paths and also for a year
                        // mismatch in the week-of-year with day-of-week path.
                        String monthMessage = new String(codes, 0, index2);
                        CardDate date;
                        // Combinations are tried in order: year-month-day, then year-month with
                        // aligned week and aligned day, then year-month with aligned week and day
                        // of week, then day of year, then aligned week of year with aligned day or
                        // day of week. The first full match wins.
                        if (hasMonth) {
                            ChronoField dayOfMonth = ChronoField.DAY_OF_MONTH;
                            if (fieldValues.containsKey(dayOfMonth)) {
                                // YEAR is range-checked, month and day are narrowed to int by
                                // DateMath, and all three entries are removed.
                                int year = yearField.checkValidIntValue((Long) fieldValues.remove(yearField));
                                int month = (Integer) DateMath.dispatchStatic(71340, ((Long) fieldValues.remove(monthOfYear)).longValue());
                                int day = (Integer) DateMath.dispatchStatic(71340, ((Long) fieldValues.remove(dayOfMonth)).longValue());
                                // LENIENT starts at 1 January and adds month and day offsets
                                // derived from the values against 1, so values outside the usual
                                // range roll over instead of failing.
                                if (resolverStyle == ResolverStyle.LENIENT) {
                                    long months = ((Integer) DateMath.dispatchStatic(202728, month, 1)).intValue();
                                    long days = ((Integer) DateMath.dispatchStatic(202728, day, 1)).intValue();
                                    result = ((CardDate) CardDate.dispatchStatic(101413, year, 1, 1)).plusMonths(months).plusDays(days);
                                    break;
                                }
                                // SMART clamps the day instead of failing. Months 4, 6, 9 and 11
                                // cap at 30, so April 31 becomes April 30. February caps at
                                // Month.FEBRUARY.length of the flag YearUtil returns for the year.
                                // Other months keep the day, which checkValidValue has already
                                // limited to 1 to 31.
                                if (resolverStyle == ResolverStyle.SMART) {
                                    dayOfMonth.checkValidValue(day);
                                    int length;
                                    if (month != 4 && month != 6 && month != 9 && month != 11) {
                                        if (month == 2) {
                                            length = Month.FEBRUARY.length((Boolean) YearUtil.dispatchStatic(225250,
                                                    (long) year));
                                            day = Math.min(day, length);
                                        }
                                    } else {
                                        length = 30;
                                        day = Math.min(day, length);
                                    }
                                    result = (CardDate) CardDate.dispatchStatic(101413, year, month, day);
                                    break;
                                }
                                // Reached only for STRICT, which builds the date with the day
                                // unadjusted.
                                result = (CardDate) CardDate.dispatchStatic(101413, year, month, day);
                                break;
                            }
                            // Used only when year and month are present but day of month is
                            // absent.
                            ChronoField alignedWeekOfMonth = ChronoField.ALIGNED_WEEK_OF_MONTH;
                            if (fieldValues.containsKey(alignedWeekOfMonth)) {
                                ChronoField alignedDayOfWeekInMonth = ChronoField.ALIGNED_DAY_OF_WEEK_IN_MONTH;
                                if (fieldValues.containsKey(alignedDayOfWeekInMonth)) {
                                    int year = yearField.checkValidIntValue((Long) fieldValues.remove(yearField));
                                    if (resolverStyle == ResolverStyle.LENIENT) {
                                        long months = (Long) DateMath.dispatchStatic(101371,
                                                ((Long) fieldValues.remove(monthOfYear)).longValue(), 1L);
                                        long weeks = (Long) DateMath.dispatchStatic(101371,
                                                ((Long) fieldValues.remove(alignedWeekOfMonth)).longValue(), 1L);
                                        long days = (Long) DateMath.dispatchStatic(101371,
                                                ((Long) fieldValues.remove(alignedDayOfWeekInMonth)).longValue(), 1L);
                                        result = ((CardDate) CardDate.dispatchStatic(101413, year, 1, 1)).plusMonths(months)
                                                .plusWeeks(weeks).plusDays(days);
                                        break;
                                    }
                                    int month = monthOfYear.checkValidIntValue((Long) fieldValues.remove(monthOfYear));
                                    int week = alignedWeekOfMonth.checkValidIntValue((Long) fieldValues.remove(alignedWeekOfMonth));
                                    int dayInWeek = alignedDayOfWeekInMonth.checkValidIntValue((Long) fieldValues.remove(alignedDayOfWeekInMonth));
                                    // The day offset from the first of the month is (week - 1) * 7
                                    // + (dayInWeek - 1). For example, week 2 day 3 gives 7 + 2 = 9
                                    // days, which is the 10th.
                                    date = ((CardDate) CardDate.dispatchStatic(101413, year, month, 1))
                                            .plusDays((week - 1) * 7 + (dayInWeek - 1));
                                    result = date;
                                    // STRICT rejects dates that spill into another month; for
                                    // example, week 5 day 7 in February is an offset of 34 days,
                                    // which lands in March.
                                    if (resolverStyle == ResolverStyle.STRICT && date.get(monthOfYear) != month) {
                                        throw new BaseException(monthMessage);
                                    }
                                    break;
                                }
                                // The weekday path needs MONTH_OF_YEAR and ALIGNED_WEEK_OF_MONTH
                                // already present; the aligned-day path above takes priority.
                                ChronoField dayOfWeek = ChronoField.DAY_OF_WEEK;
                                if (fieldValues.containsKey(dayOfWeek)) {
                                    int year = yearField.checkValidIntValue((Long) fieldValues.remove(yearField));
                                    // In LENIENT mode the day of week is added as a plain day
                                    // offset after the month and week offsets, not matched to a
                                    // weekday.
                                    if (resolverStyle == ResolverStyle.LENIENT) {
                                        long months = (Long) DateMath.dispatchStatic(101371,
                                                ((Long) fieldValues.remove(monthOfYear)).longValue(), 1L);
                                        long weeks = (Long) DateMath.dispatchStatic(101371,
                                                ((Long) fieldValues.remove(alignedWeekOfMonth)).longValue(), 1L);
                                        long days = (Long) DateMath.dispatchStatic(101371,
                                                ((Long) fieldValues.remove(dayOfWeek)).longValue(), 1L);
                                        result = ((CardDate) CardDate.dispatchStatic(101413, year, 1, 1)).plusMonths(months)
                                                .plusWeeks(weeks).plusDays(days);
                                        break;
                                    }
                                    int month = monthOfYear.checkValidIntValue((Long) fieldValues.remove(monthOfYear));
                                    int week = alignedWeekOfMonth.checkValidIntValue((Long) fieldValues.remove(alignedWeekOfMonth));
                                    int dow = dayOfWeek.checkValidIntValue((Long) fieldValues.remove(dayOfWeek));
                                    // Moves week - 1 weeks from the first of the month, then
                                    // applies the adjuster DayOfWeekFactory builds for the
                                    // requested weekday.
                                    date = ((CardDate) CardDate.dispatchStatic(101413, year, month, 1))
                                            .plusWeeks(week - 1)
                                            .with((DateAdjuster) DayOfWeekFactory.dispatchStatic(176441, DayOfWeek.of(dow)));
                                    result = date;
                                    if (resolverStyle == ResolverStyle.STRICT && date.get(monthOfYear) != month) {
                                        throw new BaseException(monthMessage);
                                    }
                                    break;
                                }
                            }
                        }
                        // Day of year needs only YEAR. It is checked after the month-based paths,
                        // so it is used when MONTH_OF_YEAR is absent or its companion fields did
                        // not match.
                        ChronoField dayOfYear = ChronoField.DAY_OF_YEAR;
                        if (fieldValues.containsKey(dayOfYear)) {
                            int year = yearField.checkValidIntValue((Long) fieldValues.remove(yearField));
                            Long dayOfYearValue = (Long) fieldValues.remove(dayOfYear);
                            // LENIENT adds an offset derived from the value to day 1 of the year.
                            // Other styles range-check the value and pass year and day directly to
                            // CardDate.
                            if (resolverStyle == ResolverStyle.LENIENT) {
                                long days = (Long) DateMath.dispatchStatic(101371, dayOfYearValue.longValue(), 1L);
                                result = ((CardDate) CardDate.dispatchStatic(217790, year, 1)).plusDays(days);
                                break;
                            }
                            int day = dayOfYear.checkValidIntValue(dayOfYearValue);
                            result = (CardDate) CardDate.dispatchStatic(217790, year, day);
                            break;
                        }
                        // Aligned week of year needs YEAR and either ALIGNED_DAY_OF_WEEK_IN_YEAR
                        // or DAY_OF_WEEK; the aligned day wins when both are present.
                        ChronoField alignedWeekOfYear = ChronoField.ALIGNED_WEEK_OF_YEAR;
                        if (fieldValues.containsKey(alignedWeekOfYear)) {
                            ChronoField alignedDayOfWeekInYear = ChronoField.ALIGNED_DAY_OF_WEEK_IN_YEAR;
                            if (fieldValues.containsKey(alignedDayOfWeekInYear)) {
                                int year = yearField.checkValidIntValue((Long) fieldValues.remove(yearField));
                                if (resolverStyle == ResolverStyle.LENIENT) {
                                    long weeks = (Long) DateMath.dispatchStatic(101371,
                                            ((Long) fieldValues.remove(alignedWeekOfYear)).longValue(), 1L);
                                    long days = (Long) DateMath.dispatchStatic(101371,
                                            ((Long) fieldValues.remove(alignedDayOfWeekInYear)).longValue(), 1L);
                                    result = ((CardDate) CardDate.dispatchStatic(101413, year, 1, 1)).plusWeeks(weeks).plusDays(days);
                                    break;
                                }
                                int week = alignedWeekOfYear.checkValidIntValue((Long) fieldValues.remove(alignedWeekOfYear));
                                int dayInWeek = alignedDayOfWeekInYear.checkValidIntValue((Long) fieldValues.remove(alignedDayOfWeekInYear));
                                // Uses the same offset formula as the month case, counted from 1
                                // January; for example, week 3 day 1 gives 14 days, which is 15
                                // January.
                                date = ((CardDate) CardDate.dispatchStatic(101413, year, 1, 1))
                                        .plusDays((week - 1) * 7 + (dayInWeek - 1));
                                result = date;
                                // STRICT fails when the offset crosses into another year; for
                                // example, week 53 day 2 in a 365-day year is 365 days past 1
                                // January.
                                if (resolverStyle == ResolverStyle.STRICT && date.get(yearField) != year) {
                                    // decodes the error message
                                    short yearKey = (short) (YearCheckKeyProvider.getIntKey() ^ 0x987);
                                    int[] yearCodes = new int[""
                                            .length()];
                                    CodePointReader yearReader = new CodePointReader("");
                                    int index3 = 0;
                                    while (yearReader.hasNext()) {
                                        int codePoint = yearReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        yearCodes[index3] = codec.fromCode(yearKey + yearKey + index3 + codec.toCode(codePoint));
                                        index3++;
                                    }
                                    String yearMessage = new String(yearCodes, 0, index3);
                                    throw new BaseException(yearMessage);
                                }
                                break;
                            }
                            // The LENIENT branch below adds DAY_OF_WEEK as a day offset, just as
                            // in the month-based weekday path.
                            ChronoField dayOfWeek = ChronoField.DAY_OF_WEEK;
                            if (fieldValues.containsKey(dayOfWeek)) {
                                int year = yearField.checkValidIntValue((Long) fieldValues.remove(yearField));
                                if (resolverStyle == ResolverStyle.LENIENT) {
                                    long weeks = (Long) DateMath.dispatchStatic(101371,
                                            ((Long) fieldValues.remove(alignedWeekOfYear)).longValue(), 1L);
                                    long days = (Long) DateMath.dispatchStatic(101371,
                                            ((Long) fieldValues.remove(dayOfWeek)).longValue(), 1L);
                                    result = ((CardDate) CardDate.dispatchStatic(101413, year, 1, 1)).plusWeeks(weeks).plusDays(days);
                                    break;
                                }
                                int week = alignedWeekOfYear.checkValidIntValue((Long) fieldValues.remove(alignedWeekOfYear));
                                int dow = dayOfWeek.checkValidIntValue((Long) fieldValues.remove(dayOfWeek));
                                date = ((CardDate) CardDate.dispatchStatic(101413, year, 1, 1)).plusWeeks(week - 1)
                                        .with((DateAdjuster) DayOfWeekFactory.dispatchStatic(176441, DayOfWeek.of(dow)));
                                result = date;
                                if (resolverStyle == ResolverStyle.STRICT && date.get(yearField) != year) {
                                    // A year mismatch here throws with monthMessage, not with the
                                    // year message built in the aligned-day branch.
                                    throw new BaseException(monthMessage);
                                }
                                break;
                            }
                        }
                    }
                    // Reached when no combination matched: no date is built and the unused fields
                    // stay in the map.
                    result = null;
                    break;
                }
            // Cases 19 and 20 build a CardZonedDateTime, from an instant with an EntityKeyType or
            // from any DateTimeAccessor.
            case 19:
                result = (CardZonedDateTime) CardZonedDateTime.dispatchStatic(322871, (EpochInstant) args[0], (EntityKeyType) args[1]);
                break;
            case 20:
                result = (CardZonedDateTime) CardZonedDateTime.dispatchStatic(247798, (DateTimeAccessor) args[0]);
                break;
            default:
                return super.dispatch(index, args);
        }
        return result;
    }

    /**
     * The public overrides pass a route into dispatchInternal and cast the result to their
     * declared return type.
     */
    @Override
    public ResponseModel zonedDateTime(DateTimeAccessor status) {
        return (ResponseModel) dispatchInternal(206482, status);
    }

    @Override
    public Object dispatch(int a, Object... args) {
        return dispatchInternal(a, args);
    }

    @Override
    public ResponseModel zonedDateTimeOf(EpochInstant localeslot, EntityKeyType formatSlot) {
        return (ResponseModel) dispatchInternal(198973, localeslot, formatSlot);
    }

    @Override
    public ListQuery localDateTime(DateTimeAccessor value) {
        return (ListQuery) dispatchInternal(289067, value);
    }

    /**
     * Mutates fieldValues by removing each entry it consumes, and returns null when no field
     * combination yields a date.
     */
    public CardDate resolveDate(Map<DateTimeField, Long> fieldValues, ResolverStyle resolverStyle) {
        return (CardDate) dispatchInternal(307846, fieldValues, resolverStyle);
    }
}
