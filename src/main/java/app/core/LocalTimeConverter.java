/*
 * Converts a temporal value into an EmptyResult built from its nano-of-day, or into null when the
 * value lacks that field.
 */
package app.core;

import org.threeten.bp.temporal.ChronoField;

public final class LocalTimeConverter implements ResponseConverter {

	private Object handle(int n, Object... objArr) {
		EmptyResult time;
		switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1:
				TemporalAccessor temporal = (TemporalAccessor) objArr[0];
				ChronoField chronoField = ChronoField.NANO_OF_DAY;
				// Checking isSupported first keeps getLong from throwing for values without a time
				// of day, so such input yields null instead.
				if (temporal.isSupported(chronoField)) {
					time = (EmptyResult) EmptyResult.dispatchStatic(52585, Long.valueOf(temporal.getLong(chronoField)));
				} else {
					time = null;
				}
				return time;
			case 1015:
				// Re-enters dispatch with another selector and the same argument.
				return (EmptyResult) dispatch(221487, (TemporalAccessor) objArr[0]);
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int n, Object... objArr) {
		return handle(n, objArr);
	}

	@Override
	public Object convert(TemporalAccessor temporalAccessor) {
		return handle(335121, temporalAccessor);
	}
}
