/*
 * Converter that turns a Cursor into a CursorResult by passing the row id fixed at construction,
 * together with the cursor, to CursorFunctions.dispatch.
 */
package app.core;

import android.database.Cursor;

public final class CursorMapper implements Converter2 {

	public final long rowId;

	public CursorMapper(long j) {
		rowId = j;
	}

	private Object mapCursor(int i, Object... objArr) {
		// The opcode is reduced modulo a value built from SeedProvider's key, and only remainder
		// 608 does any work; any other remainder yields null.
		switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
			case 608:
				return (CursorResult) CursorFunctions.dispatch(259033, rowId, (Cursor) objArr[0]);
			default:
				return null;
		}
	}

	@Override
	public Object invoke(int i, Object... objArr) {
		return mapCursor(i, objArr);
	}

	@Override
	public final Object apply(Object obj) {
		return (Object) mapCursor(4362, obj);
	}
}
