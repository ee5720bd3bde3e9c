package app.core;

import android.database.Cursor;

public final class CursorLongMapper2 implements Converter2 {

	private Object handle(int i, Object... objArr) {
		// The selector is reduced by a key-derived divisor; only the remainder 608 reads a Long
		// from the Cursor through CursorFunctions, and every other remainder returns null.
		switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 608:
				return (Long) CursorFunctions.dispatchStatic(202759, (Cursor) objArr[0]);
		}
		return null;
	}

	@Override
	public Object dispatch(int n, Object... objArr) {
		return this.handle(n, objArr);
	}

	@Override
	public final Object apply(Object o) {
		// apply sends its argument to handle as the single Cursor argument, so a non-Cursor input
		// fails the cast when the 608 case is reached.
		return this.handle(26886, o);
	}
}
