/*
 * Turns a ConversionSource into an EntityKeyType by passing it to EntityKeyType.dispatch with a
 * fixed id. convert and invoke case 1 share that path, while case 1015 re-enters invoke with
 * another id.
 */
package app.core;

public final class RequestHandler2 implements ResponseConverter {
	@Override
	public Object invoke(int id, Object... args) {
		switch (id % (0xcf39c92e ^ DispatchSeed.nextSecureInt())) {
		case 1:
			return fromSource((ConversionSource) args[0]);
		case 1015:
			return (EntityKeyType) invoke(90097, (ConversionSource) args[0]);
		default:
			return null;
		}
	}

	@Override
	public Object convert(ConversionSource parsed) {
		return fromSource(parsed);
	}

	private static EntityKeyType fromSource(ConversionSource parsed) {
		return (EntityKeyType) EntityKeyType.dispatch(213986, parsed);
	}
}
