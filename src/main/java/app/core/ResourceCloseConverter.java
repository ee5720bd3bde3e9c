/*
 * Turns a response body into Unit by closing it, so its content is discarded and its resources
 * released. The shared INSTANCE holds no state.
 */
package app.core;

public final class ResourceCloseConverter implements Converter3 {

	public static final ResourceCloseConverter INSTANCE = new ResourceCloseConverter();

	private Object handle(int selector, Object... args) {
		switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 818: {
				ResponseBody2 value = (ResponseBody2) args[0];

				return (kotlin.Unit) dispatch(187701, (Object) value);
			}
			case 1: {
				ResponseBody2 value = (ResponseBody2) args[0];

				// The body is closed before Unit is returned. Any other remainder returns null and
				// does not close it.
				value.close();
				return kotlin.Unit.INSTANCE;
			}
		}
		return null;
	}

	public Object dispatch(int selector, Object... args) {
		return handle(selector, args);
	}

	@Override
	public Object convert(Object value) {
		return handle(282368, value);
	}
}
