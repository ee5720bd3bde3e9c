package app.core;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * A date-time with a time-zone, held as a local date-time, a resolved offset
 * and a zone.
 */
public final class ZonedDateTimeImpl<D extends AbstractChronoDate>
    extends ZonedDateTimeBase<D>
    implements Serializable {

  /**
   * The local date-time.
   */
  public final DateTimeValue<D> dateTime;
  /**
   * The resolved offset.
   */
  public final EmptyResult offset;

  /**
   * The time-zone.
   */
  public final EntityKeyType zone;

  /**
   * Constructor.
   *
   * @param dateTime the date-time, not null
   * @param offset   the zone offset, not null
   * @param zone     the time-zone, not null
   */
  public ZonedDateTimeImpl(DateTimeValue<D> dateTime, EmptyResult offset, EntityKeyType zone) {
    this.dateTime = NullChecks.requireNonNull(dateTime, SymbolDecoder.decode("",
        (short) (SecureRandomSource.nextInt2() ^ 0x3bc1), (short) (SecureRandomSource.nextInt2() ^ 0x72c3)));
    this.offset = NullChecks.requireNonNull(offset, TextDecoder.decodeSingle("",
        (short) (SeedTable.getCachedIndex() ^ 0x6a0c)));
    this.zone = NullChecks.requireNonNull(zone, WordDecoder.decode("",
        (short) (SeedTable.getCachedIndex() ^ 0x72e5)));
  }

  /**
   * Creates a zoned date-time from an instant in the given zone.
   *
   * @param instant the instant, not null
   * @param zone the time-zone, not null
   * @return the zoned date-time, never null
   */
  private ZonedDateTimeImpl<D> resolveWithInstant(
      EpochInstant instant, EntityKeyType zone) {
    return (ZonedDateTimeImpl<D>) dispatchOperation(26293, instant, zone);
  }

  /**
   * Obtains an instance from a local date-time using the preferred offset.
   */
  public static <R extends AbstractChronoDate> ZonedDateTimeBase<R> of(
      DateTimeValue<R> dateTime, EntityKeyType zone, EmptyResult with) {
    return (ZonedDateTimeBase<R>) dispatchFactory(322860, dateTime, zone, with);
  }

  public static Object dispatchFactory(int op, Object... args) {
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 16: {
        DateTimeValue dateTime = (DateTimeValue) args[0];
        EntityKeyType zone = (EntityKeyType) args[1];
        EmptyResult with = (EmptyResult) args[2];
        short base = (short) (SeedGenerator.nextInt() ^ 0x2d75);
        short shift = (short) (SeedGenerator.nextInt() ^ 0x54f4);
        // decode the date-time null message
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (base + index) - shift);
          index++;
        }
        NullChecks.requireNonNull(dateTime, new String(codePoints, 0, index));
        NullChecks.requireNonNull(zone, PhraseDecoder.decodePair("",
            (short) (MersenneRandom.nextInt() ^ 0xffffb931), (short) (MersenneRandom.nextInt() ^ 0xffffbc4f)));
        if (zone instanceof EmptyResult) {
          return new ZonedDateTimeImpl<>(dateTime, (EmptyResult) zone, zone);
        }
        ListSourceFactory rules = (ListSourceFactory) zone.dispatch(330354);
        ListQuery query = (ListQuery) ListQuery.dispatchStatic(225284, dateTime);
        List<EmptyResult> validOffsets = rules.createList(query);
        EmptyResult offset;
        if (validOffsets.size() == 1) {
          offset = validOffsets.get(0);
        } else if (validOffsets.size() == 0) {
          // no valid offset: shift the date-time by the transition's duration
          Interval trans = (Interval) rules.dispatch(52558, query);
          Duration duration = (Duration) trans.dispatch(341618);
          dateTime = dateTime.plusSeconds((Long) duration.dispatch(244012));
          offset = (EmptyResult) trans.dispatch(108872);
        } else {
          if (with != null && validOffsets.contains(with)) {
            offset = with;
          } else {
            offset = validOffsets.get(0);
          }
        }
        short offsetKey = (short) (SecureRandomSource.nextInt2() ^ 0x4276);
        // decode the offset null message
        int[] offsetCodePoints = new int["".length()];
        CodePointReader offsetReader = new CodePointReader("");
        int offsetIndex = 0;
        while (offsetReader.hasNext()) {
          int codePoint = offsetReader.next();
          CharMapper mapper = CharMapper.forCodePoint(codePoint);
          offsetCodePoints[offsetIndex] = mapper.fromValue(mapper.toValue(codePoint) - (offsetKey + offsetIndex));
          offsetIndex++;
        }
        offset = NullChecks.requireNonNull(offset, new String(offsetCodePoints, 0, offsetIndex));
        return new ZonedDateTimeImpl<>(dateTime, offset, zone);
      }
      case 17: {
        Chronology chronology = (Chronology) args[0];
        EpochInstant instant = (EpochInstant) args[1];
        EntityKeyType zone = (EntityKeyType) args[2];
        EmptyResult offset = (EmptyResult) ((ListSourceFactory) zone.dispatch(150162)).dispatch(135145,
            instant);
        offset = NullChecks.requireNonNull(offset, TokenDecoder.decode("",
            (short) (SeedGenerator.nextInt() ^ 0x2ece), (short) (SeedGenerator.nextInt() ^ 0xff9)));
        long epochSec = (Long) instant.dispatch(4);
        int nanoOfSecond = (Integer) instant.dispatch(120133);
        DateTimeValue dateTime = (DateTimeValue) chronology.localDateTime(
            (ListQuery) ListQuery.dispatchStatic(232788, epochSec, nanoOfSecond, offset));
        return new ZonedDateTimeImpl<>(dateTime, offset, zone);
      }
      default:
        return null;
    }
  }

  private Object dispatchOperation(int op, Object... args) {
    int reduced = op % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (reduced) {
      case 3: {
        return offset;
      }
      case 4: {
        return zone;
      }
      case 6: {
        long amountToAdd = (Long) args[0];
        DateUnit unit = (DateUnit) args[1];
        if (unit instanceof ChronoUnit) {
          return this.resolveLocal(this.dateTime.plusUnit2(amountToAdd, unit));
        } else {
          return ((Chronology) this.toLocalDate().dispatch(7513)).ensureZoned(unit.addTo(this, amountToAdd));
        }
      }
      case 8: {
        return dateTime;
      }
      case 11: {
        TemporalField field = (TemporalField) args[0];
        long newValue = (Long) args[1];
        if (field instanceof ChronoField) {
          ChronoField fieldInChronoFields = (ChronoField) field;
          switch (fieldInChronoFields) {
            case OFFSET_SECONDS: {
              EmptyResult offset =
                  (EmptyResult) EmptyResult.dispatchStatic(206490,
                      fieldInChronoFields.checkValidIntValue(newValue));
              return resolveWithInstant((EpochInstant) dateTime.dispatch(183956, offset),
                  zone);
            }
            case INSTANT_SECONDS: {
              return plus(newValue - (Long) this.dispatch(341627),
                  ChronoUnit.SECONDS);
            }
          }
          return of(dateTime.withField2(field, newValue), zone, offset);
        }
        return ((Chronology) this.toLocalDate().dispatch(180197)).ensureZoned(field.adjustInto(this, newValue));
      }
      case 12: {
        EntityKeyType zoneID = (EntityKeyType) args[0];
        NullChecks.requireNonNull(zoneID, TextDecoder.decodePair("",
            (short) (SecureRandomSource.nextInt2() ^ 0x3df0), (short) (SecureRandomSource.nextInt2() ^ 0x4f13)));
        if (zone.equals(zoneID)) {
          return this;
        }
        EpochInstant instant = (EpochInstant) dateTime.dispatch(3764, this.offset);
        return this.resolveWithInstant(instant, zoneID);
      }
      case 15: {
        EpochInstant instant = (EpochInstant) args[0];
        EntityKeyType zone = (EntityKeyType) args[1];
        return ofInstant((Chronology) this.toLocalDate().dispatch(352881), instant, zone);
      }
      case 342: {
        long amountToAdd = (Long) args[0];
        DateUnit unit = (DateUnit) args[1];
        return plus(amountToAdd, unit);
      }
      case 359: {
        TemporalField field = (TemporalField) args[0];
        long newValue = (Long) args[1];
        return withField(field, newValue);
      }
      case 442: {
        TemporalStep endExclusive = (TemporalStep) args[0];
        DateUnit unit = (DateUnit) args[1];
        ZonedDateTimeBase end = ((Chronology) this.toLocalDate().dispatch(161427)).zonedDateTime(endExclusive);
        if (unit instanceof ChronoUnit) {
          end = end.withZone(this.offset);
          return dateTime.until(end.toLocalDateTime(), unit);
        }
        return unit.between(this, end);
      }
      case 973: {
        Object obj = (Object) args[0];
        if (this == obj) {
          return true;
        }
        if (obj instanceof ZonedDateTimeBase) {
          return compareWith((ZonedDateTimeBase) obj) == 0;
        }
        return false;
      }
      case 1793: {
        return toLocalDateTime().hashCode() ^ ((EmptyResult) dispatch(259029)).hashCode()
            ^ Integer.rotateLeft(((EntityKeyType) dispatch(300324)).hashCode(), 3);
      }
      case 2016: {
        TemporalField field = (TemporalField) args[0];
        if (field instanceof ChronoField) {
          return true;
        }
        return field != null && field.isSupportedBy(this);
      }
      case 3138: {
        String str = toLocalDateTime().toString() + ((EmptyResult) dispatch(63821)).toString();
        if ((EmptyResult) dispatch(262783) != (EntityKeyType) dispatch(15020)) {
          str += "" + ((EntityKeyType) dispatch(127640)).toString() + "";
        }
        return str;
      }
      default:
        return super.dispatch(reduced, args);
    }
  }

  /**
   * Obtains an instance from an instant using the specified time-zone.
   *
   * @param chrono  the chronology, not null
   * @param instant the instant, not null
   * @param zone    the time-zone, not null
   * @return the zoned date-time, not null
   */
  public static <R extends AbstractChronoDate> ZonedDateTimeImpl<R> ofInstant(Chronology chrono,
      EpochInstant instant, EntityKeyType zone) {
    return (ZonedDateTimeImpl<R>) dispatchFactory(289075, chrono, instant,
        zone);
  }

  /**
   * Gets the local date-time part of this date-time.
   *
   * @return the local date-time part of this date-time, not null
   */
  @Override
  public ChronoDateBase<D> toLocalDateTime() {
    return (ChronoDateBase<D>) dispatchOperation(281558);
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatchOperation(op, args);
  }

  /**
   * Checks if this date-time can be queried for the specified field.
   *
   * @param field  the field to check, null returns false
   * @return true if the field can be queried, false if not
   */
  @Override
  public boolean isSupported(TemporalField field) {
    return (Boolean) dispatchOperation(84604, field);
  }

  /**
   * Returns a copy of this date-time with the specified field set to a new value.
   *
   * @param field  the field to set in the result, not null
   * @param newValue  the new value of the field in the result
   * @return a date-time based on {@code this} with the specified field set, not null
   */
  @Override
  public ZonedDateTimeBase<D> withField(TemporalField field, long newValue) {
    return (ZonedDateTimeBase<D>) dispatchOperation(172695, field, newValue);
  }

  @Override
  public TemporalStep withTemporalField(TemporalField field, long newValue) {
    return (TemporalStep) dispatchOperation(64177, field, newValue);
  }

  /**
   * Returns a copy of this date-time in the given zone.
   *
   * @param zoneId  the time-zone to change to, not null
   * @return a date-time based on this date-time with the requested zone, not null
   */
  @Override
  public ZonedDateTimeBase<D> withZone(EntityKeyType zoneId) {
    return (ZonedDateTimeBase<D>) dispatchOperation(326610, zoneId);
  }

  /**
   * Returns a copy of this date-time with the specified amount added.
   *
   * @param amountToAdd  the amount to add
   * @param unit  the unit of the amount, not null
   * @return a date-time based on this date-time with the addition made, not null
   */
  @Override
  public ZonedDateTimeBase<D> plus(long amountToAdd, DateUnit unit) {
    return (ZonedDateTimeBase<D>) dispatchOperation(356636, amountToAdd, unit);
  }

  @Override
  public TemporalStep plusAmount(long amountToAdd, DateUnit unit) {
    return (TemporalStep) dispatchOperation(300662, amountToAdd, unit);
  }

  /**
   * Calculates the amount of time until another date-time in terms of the specified unit.
   *
   * @param endDateTime  the end date-time, not null
   * @param unit  the unit to measure the amount in, not null
   * @return the amount of time between this date-time and the end date-time
   */
  @Override
  public long until(TemporalStep endDateTime, DateUnit unit) {
    return (Long) dispatchOperation(364580, endDateTime, unit);
  }

  /**
   * Checks if this date-time is equal to another date-time.
   *
   * @param obj  the object to compare, null returns false
   * @return true if this is equal to the other date-time
   */
  @Override
  public boolean equals(Object obj) {
    return (Boolean) dispatchOperation(177411, obj);
  }

  /**
   * A hash code for this date-time.
   *
   * @return a suitable hash code
   */
  @Override
  public int hashCode() {
    return (Integer) dispatchOperation(324637);
  }

  /**
   * Outputs this date-time as a {@code String}.
   *
   * @return a string representation of this date-time, not null
   */
  @Override
  public String toString() {
    return (String) dispatchOperation(262164);
  }
}
