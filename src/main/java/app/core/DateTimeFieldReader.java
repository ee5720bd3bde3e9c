/*
 * Answers temporal field reads by combining a date source and a time source. Date-based fields go
 * to dateSource when it is present, and every other field goes to timeSource. getLong,
 * isSupported, query and range each pass a code to dispatchAccess, which picks a branch from the
 * code's remainder modulo a SeedProvider-derived value; unmatched remainders go to the superclass.
 * The stored zoneResult and offsetResult are handed out directly for two specific queries.
 */
package app.core;

public final class DateTimeFieldReader extends AbstractTemporalAccessor {
    public final AbstractChronoDate dateSource;
    public final CalendarSystem zoneResult;
    public final EntityKeyType offsetResult;
    public final TemporalReader timeSource;

    public DateTimeFieldReader(AbstractChronoDate abstractChronoDate, TemporalReader temporalReader, CalendarSystem calendarSystem, EntityKeyType entityKeyType) {
        this.dateSource = abstractChronoDate;
        this.timeSource = temporalReader;
        this.zoneResult = calendarSystem;
        this.offsetResult = entityKeyType;
    }

    private Object dispatchAccess(int d, Object... args) {
        int index = d % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1430:
                TemporalFieldKey field = (TemporalFieldKey) args[0];
                // A null dateSource sends every field, date-based or not, to timeSource.
                return (this.dateSource == null || !field.isDateBased()) ? this.timeSource.getLong(field) : this.dateSource.getLong(field);
            case 2016:
                TemporalFieldKey field2 = (TemporalFieldKey) args[0];
                return (this.dateSource == null || !field2.isDateBased()) ? Boolean.valueOf(this.timeSource.isSupported(field2)) : Boolean.valueOf(this.dateSource.isSupported(field2));
            case 2644:
                TemporalLookup temporalQuery = (TemporalLookup) args[0];
                // Queries are matched by identity against TypeRegistry's factories. The primary
                // one returns zoneResult, the septenary one returns offsetResult, and the quinary
                // one is answered by timeSource; any other query converts this reader itself.
                return temporalQuery == TypeRegistry.getPrimaryFactory() ? this.zoneResult : temporalQuery == TypeRegistry.getSeptenaryFactory() ? this.offsetResult : temporalQuery == TypeRegistry.getQuinaryFactory() ? this.timeSource.query(temporalQuery) : temporalQuery.convert(this);
            case 2659:
                TemporalFieldKey field3 = (TemporalFieldKey) args[0];
                return (this.dateSource == null || !field3.isDateBased()) ? this.timeSource.range(field3) : this.dateSource.range(field3);
            default:
                // The already reduced index, not the original code, is passed on to the
                // superclass.
                return super.dispatch(index, args);
        }
    }

    @Override
    public long getLong(TemporalFieldKey field) {
        return ((Long) dispatchAccess(365568, field)).longValue();
    }

    @Override
    public boolean isSupported(TemporalFieldKey field) {
        return ((Boolean) dispatchAccess(43310, field)).booleanValue();
    }

    @Override
    public Object dispatch(int d, Object... args) {
        return dispatchAccess(d, args);
    }

    @Override
    public <R> R query(TemporalLookup<R> temporalQuery) {
        return (R) dispatchAccess(21414, temporalQuery);
    }

    @Override
    public FieldValueRange range(TemporalFieldKey field) {
        return (FieldValueRange) dispatchAccess(119033, field);
    }
}
