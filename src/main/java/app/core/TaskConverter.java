/*
 * Converts a TemporalAccessor into an Output, either through Output.dispatch directly or by
 * re-entering its own dispatch through invoke with another index.
 */
package app.core;

public final class TaskConverter implements ResponseConverter {
	
	@Override
	public Object convert(TemporalAccessor output) {
		return dispatch6(76095, output);
	}
	
	private Object dispatch6( int _fi, Object... _args) {
		switch (_fi % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1:
				TemporalAccessor temporal = (TemporalAccessor) _args[0];
				return (Output) Output.dispatch(371670, temporal);
			case 1015:
				TemporalAccessor output2 = (TemporalAccessor) _args[0];
				return (Output) invoke(52557, output2);
		}
		return null;
	}

	@Override
	public  Object invoke( int _fi, Object... _args) {
		return dispatch6( _fi, _args );
	}
	
}
