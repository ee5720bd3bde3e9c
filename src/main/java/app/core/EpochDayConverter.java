/*
 * Converts a TemporalFields value into a CardDate built from its epoch-day field, or yields null
 * when that field is not supported. convert() passes through dispatchInternal, whose branch is
 * chosen by the opcode's remainder modulo a value derived from SeedProvider's key.
 */
package app.core;

import org.threeten.bp.temporal.ChronoField;

/**
 * A {@link ResponseConverter} that yields a {@link CardDate} from the epoch day field.
 */
public final class EpochDayConverter implements ResponseConverter {
    @Override
    public Object convert(TemporalFields temporal) {
        return (Object) dispatchInternal(117389, temporal);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:{
                TemporalFields temporal = (TemporalFields) args[0];

                // Checking isSupported first means getLong is never asked for a missing field;
                // null is the answer when there is no epoch day.
                return temporal.isSupported(ChronoField.EPOCH_DAY)
                        ? (CardDate) CardDate.dispatchStatic(33843, Long.valueOf(temporal.getLong(ChronoField.EPOCH_DAY)))
                        : null;
            }
            // Re-enters dispatch with another opcode, so the result depends on which case that
            // opcode's remainder selects.
            case 1015:{
                return (CardDate) dispatch(292813, (TemporalFields) args[0]);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
