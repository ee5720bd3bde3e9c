/*
 * Converts an input by casting it to Cursor and passing it, with the held CursorFunctions, to
 * CursorFunctions.dispatchStatic.
 */
package app.core;

import android.database.Cursor;

public final class CursorConverter implements Converter2 {
	public final CursorFunctions functions;

	public CursorConverter(CursorFunctions functions) {
		this.functions = functions;
	}

	@Override
	public final Object apply(Object layer) {
		return dispatch(8116, layer);
	}

	@Override
	public Object dispatch(int methodId, Object... argv) {
		switch (methodId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 608: {
				final Object value = argv[0];
				final CursorFunctions target = functions;
				// An input that is not a Cursor throws ClassCastException here; ids without a case
				// return null.
				return CursorFunctions.dispatchStatic(75150, target, (Cursor) value);
			}
		}

		return null;
	}

}
