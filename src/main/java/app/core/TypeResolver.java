/*
 * Converter from a TemporalAccessor: a TypedWrapper yields its stored value, and anything else,
 * including null (because instanceof is false for null), yields DatePeriod.ZERO.
 */
package app.core;

public final class TypeResolver implements ResponseConverter {

	private Object dispatchResult(int i, Object... objArr) {
		switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
			case 1:
				TemporalAccessor temporalAccessor = (TemporalAccessor) objArr[0];
				return temporalAccessor instanceof TypedWrapper ? ((TypedWrapper) temporalAccessor).value : DatePeriod.ZERO;
			case 1015:
				// Re-enters invoke with another opcode and casts the result to DatePeriod.
				return (DatePeriod) invoke(349123, (TemporalAccessor) objArr[0]);
			default:
				return null;
		}
	}

	@Override
	public Object invoke(int i, Object... objArr) {
		return dispatchResult(i, objArr);
	}

	@Override
	public Object convert(TemporalAccessor temporalAccessor) {
		return (Object) dispatchResult(94865, temporalAccessor);
	}
}
