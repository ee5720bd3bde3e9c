/*
 * Holds a temporal whose chronology and zone have been reconciled with a formatter's overrides,
 * together with the formatter's locale and zone, and answers queries about it. The constructor
 * runs resolveFields first and only then reads locale and zone from the formatter. Queries go
 * through resolveValue, where a depth counter, raised and lowered by two codes, decides whether a
 * missing query result or an unreadable field throws or yields null. Every operation picks its
 * case by reducing an integer code modulo a key from SeedProvider.
 */
package app.core;

import java.util.Locale;

import org.threeten.bp.temporal.ChronoField;

public final class ParsedDateTime {
    /**
     * The reconciled temporal; it is a DateTimeFieldReader wrapper when an override differed from
     * the temporal's own values.
     */
    public tdQ temporal;
    /**
     * Nesting counter. A null query result throws only when it is exactly zero, and a failed field
     * read throws when it is zero or below.
     */
    public int depth;
    public Locale locale;
    /**
     * Zone read from the formatter, independent of any zone applied to the temporal.
     */
    public uyQ zone;

    public ParsedDateTime(final tdQ temporalAccessor, final HNQ dateTimeFormatter) {
        // Resolution runs first because the stored temporal must be the reconciled one, not the
        // argument as passed.
        final Object resolveFields = resolveFields(131399, temporalAccessor, dateTimeFormatter);
        this.temporal = (tdQ)resolveFields;

        // Locale and zone come from the formatter through its coded dispatch.
        this.locale = (Locale)dateTimeFormatter.dispatch(187705);
        this.zone = (uyQ)dateTimeFormatter.dispatch(112624);
    }

    // Applies the formatter's chronology and zone overrides to the temporal, where they differ.
    public static Object resolveFields(int operation, Object... args) {
        switch (operation % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 9:
            {
                tdQ temporalAccessor = (tdQ) ((Object[]) args)[0];
                final HNQ dateTimeFormatter = (HNQ) ((Object[]) args)[1];
                // Formatter overrides for chronology and zone; null in either means that aspect is
                // left as the temporal has it.
                DLQ key2 = (DLQ) dateTimeFormatter.dispatch(172687);
                EntityKeyType dispatch = (EntityKeyType) dateTimeFormatter.dispatch(180198);

                // With neither override set, the temporal is returned unchanged.
                if (key2 != null || dispatch != null) {
                    final DLQ chronology = temporalAccessor.query(TypeRegistry.getPrimaryFactory());
                    final EntityKeyType entityKeyType2 = temporalAccessor.query(TypeRegistry.getSeptenaryFactory());
                    // Each override is cleared when the CheckedMath check against the temporal's
                    // own value is true, so the test below sees only overrides that survive.
                    boolean sameChronology = (Boolean) CheckedMath.mathImpl(146409, chronology, key2);
                    igQ date = null;
                    if (sameChronology) {
                        key2 = null;
                    }
                    if ((Boolean) CheckedMath.mathImpl(146409, entityKeyType2, dispatch)) {
                        dispatch = null;
                    }
                    if (key2 != null || dispatch != null) {
                        DLQ key;
                        // The effective chronology is the override if present, else the temporal's
                        // own; the effective zone is chosen the same way.
                        if (key2 != null) {
                            key = key2;
                        } else {
                            key = chronology;
                        }
                        EntityKeyType zoneId = entityKeyType2;
                        if (dispatch != null) {
                            zoneId = dispatch;
                        }
                        // Builds the separator text that is used only inside the exception
                        // messages below, one code point at a time through CodeStrategy.
                        short s = (short) (PcgRandom.getInt() ^ 0xffffe6b2);
                        short s1 = (short) (PcgRandom.getInt() ^ 0xffff98bf);
                        int[] codes = new int["".length()];
                        CodeCursor cursor = new CodeCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            codes[n] = strategy.shift(strategy.offset(code) - (s + n) + s1);
                            n++;
                        }
                        String separator = new String(codes, 0, n);
                        if (dispatch != null) {
                            // A temporal with instant seconds is handed with the override zone to
                            // the effective chronology's WFQ, falling back to
                            // IsoChronologyResolver.INSTANCE. That result is returned directly,
                            // without wrapping.
                            if (temporalAccessor.isSupported(ChronoField.INSTANT_SECONDS)) {
                                return (key == null ? IsoChronologyResolver.INSTANCE : key).WFQ((EpochInstant) EpochInstant.dispatchStatic(93866, temporalAccessor), dispatch);
                            }
                            // Otherwise, a normalized override zone that is an EmptyResult
                            // different from an offset already in the temporal is reported as a
                            // conflict.
                            EntityKeyType normalized = (EntityKeyType) dispatch.dispatch(120131);
                            EmptyResult offset = temporalAccessor.query(TypeRegistry.getQuaternaryFactory());
                            if (normalized instanceof EmptyResult && offset != null && !normalized.equals(offset)) {
                                throw new BaseException(HashUtils.decodeString("",
                                        (short) (SecureRandomSource.nextInt2() ^ 0x5cf9), (short) (SecureRandomSource.nextInt2() ^ 0x334e)) + dispatch + separator + temporalAccessor);
                            }
                        }
                        if (key2 != null) {
                            // With a chronology override, a temporal that has an epoch day is
                            // converted into a date of that chronology.
                            if (temporalAccessor.isSupported(ChronoField.EPOCH_DAY)) {
                                date = (igQ) key.dispatch(195211, temporalAccessor);
                            } else if (key2 != IsoChronologyResolver.INSTANCE || chronology != null) {
                                for (ChronoField chronoField : ChronoField.values()) {
                                    if (chronoField.isDateBased() && temporalAccessor.isSupported(chronoField)) {
                                        throw new BaseException(StringHelper.transformString("",
                                                (short) (SeedTable.getCachedIndex() ^ 0x4967)) + key2 + separator + temporalAccessor);
                                    }
                                }
                            }
                        }
                        // date stays null unless an epoch-day conversion ran; the wrapper combines
                        // it with the original temporal and the effective chronology and zone.
                        temporalAccessor = new DateTimeFieldReader(date, temporalAccessor, key, zoneId);
                    }
                }
                return temporalAccessor;
            }

        }
        // Unmatched remainders return null, which the constructor would store as the temporal.
        return null;
    }

    /**
     * The unchecked cast to R relies on the converter producing values of its declared type.
     */
    public <R> R query(final ResponseConverter<R> tResponseConverter) {
        return (R) resolveValue(120134, tResponseConverter);
    }

    private Object resolveValue(int operation, Object...  args) {
        switch (operation % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            // Cases 3, 2 and 4 return the stored zone, locale and temporal with no checks.
            case 3:
                {
                    return(  this.zone);
                }

            case 2:
                {
                    return(  this.locale);
                }

            case 4:
                {
                    return(  this.temporal);
                }

            // Cases 7 and 1 raise and lower depth. Unbalanced calls leave depth away from zero and
            // change which failures below throw.
            case 7:
                ++this.depth;
                return null;
            case 1:
                --this.depth;
                return null;
            case 6:
                {
                    final ResponseConverter key = (ResponseConverter) ((Object[]) args)[0];

                    // A null result at depth zero throws a BaseException whose message ends with
                    // the temporal's class name; at any other depth null is returned.
                    final Object value = this.temporal.query(key);
                    if (value == null && this.depth == 0) {
                        // Assembles the message prefix one code point at a time through
                        // CodeStrategy and KeyTable.keys.
                        StringBuilder builder = new StringBuilder();
                        short s = (short) (SeedProvider.getIntKey() ^ 0xffffe23a);
                        short s1 = (short) (SeedProvider.getIntKey() ^ 0xffffebd4);
                        int[] codes = new int["".length()];
                        CodeCursor cursor = new CodeCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            int offset = strategy.offset(code);
                            short[] keys = KeyTable.keys;
                            codes[n] = strategy.shift((keys[n % keys.length] ^ s + s + n * s1) + offset);
                            n++;
                        }
                        String message = builder.append(new String(codes, 0, n)).append(this.temporal.getClass()).toString();
                        throw new BaseException(message);
                    }
                    return (value);
                }
            case 5:
                {
                    final cdQ field = (cdQ) ((Object[]) args)[0];
                    try {
                        // The BaseException from getLong propagates at depth zero or below and
                        // becomes null while depth is positive.
                        return this.temporal.getLong(field);
                    } catch (BaseException ex) {
                        if (this.depth <= 0) {
                            throw ex;
                        }
                        return null;
                    }
                }

            // Case 3138 returns the wrapped temporal's own string form.
            case 3138:
                {
                    return (  (Object)this.temporal.toString());
                }

                default:
                    return null;
        }
    }

    /**
     * Public route into resolveValue for callers holding an operation code.
     */
    public Object dispatch(int operation, Object... args) {
        return this.resolveValue( operation,  args);
    }

    @Override
    public String toString() {
        return (String) this.resolveValue(138282);
    }
}
