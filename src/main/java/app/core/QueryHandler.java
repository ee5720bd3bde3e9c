/*
 * Serves as a query object for a TemporalSource. convert goes through queryImpl, which calls query
 * on the source with this handler and returns the answer.
 */
package app.core;

@SuppressWarnings({"unchecked", "CollectionIncompatibleType"})
public final class QueryHandler implements ResponseConverter {

	@Override
	public Object convert(TemporalSource temporal) {
		return queryImpl(23539,temporal);
	}

	@Override
	public Object dispatch(int opcode, Object... args) { return queryImpl(opcode,args); }

	private Object queryImpl(int opcode, Object... args) {
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1015:
				// This branch re-enters through dispatch with a new opcode and casts the answer to
				// DateUnit.
				return (DateUnit) dispatch(7509, (TemporalSource) args[0]);
			case 1:
				return ((TemporalSource) args[0]).query(this);
			default:
				return null;
		}
	}
}
