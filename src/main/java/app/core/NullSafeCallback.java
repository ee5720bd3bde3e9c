/*
 * Singleton observable that passes a subscriber and a DataHolder through its dispatcher. A
 * non-null holder is handed to the subscriber; a null one is dropped with no call. Selectors it
 * does not handle go to the superclass.
 */
package app.core;

public final class NullSafeCallback extends Observable3 {

	public static final NullSafeCallback INSTANCE = new NullSafeCallback();

	private Object handle(int n, Object... objArr) {
		int n2 = n % (0xcf39c92e ^ SeedProvider.getIntKey());
		switch (n2) {
			case 1:
				// Re-dispatches the same pair under another selector.
				dispatch(180196, (RequestBuilder3) objArr[0], (DataHolder) objArr[1]);
				break;
			case 4:
				RequestBuilder3 plugin = (RequestBuilder3) objArr[0];
				DataHolder holder = (DataHolder) objArr[1];
				// A null holder leads to no call on the plugin at all.
				if (holder != null) {
					plugin.dispatch(367897, holder);
				}
				break;
			default:
				return super.dispatch(n2, objArr);
		}
		return null;
	}

	@Override
	public Object dispatch(int n, Object... objArr) {
		return handle(n, objArr);
	}

	@Override
	public void subscribeActual(RequestBuilder3 plugin, Object anyObject) {
		// The second argument is cast to DataHolder later, so other types throw
		// ClassCastException.
		handle(187701, plugin, anyObject);
	}
}
