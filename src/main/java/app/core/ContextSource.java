/*
 * Supplies a value through get, which sends a fixed code to dispatch; the remainder of that code
 * against a key from SeedProvider picks the branch, and unmatched remainders give null.
 */
package app.core;

import android.content.Context;

public final class ContextSource implements ValueProvider3
{
	@Override
	public Object dispatch(int code, Object... args) {
		switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 1:
				throw null;
			case 467:
				return (Context) dispatch(30033);
			default:
				return null;
		}
	}

	@Override
	public final Object get() {
		return dispatch(154381);
	}
}
