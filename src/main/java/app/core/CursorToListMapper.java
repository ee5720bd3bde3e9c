/*
 * Converts a Cursor into a List: apply and dispatch both go through one switch, which passes the
 * cursor to CursorFunctions.dispatch and casts what comes back.
 */
package app.core;

import android.database.Cursor;

import java.util.List;

@SuppressWarnings({"unchecked", "CollectionIncompatibleType"})
public final class CursorToListMapper implements Converter2 {

	@Override
	public final Object apply(Object cursor) {
		return mapCursor(608, cursor);
	}

	@Override
	public Object dispatch(int opcode, Object... args) { return mapCursor(opcode, args); }

	private Object mapCursor(int opcode, Object... args) {
		// The opcode is reduced modulo a value derived from SeedProvider.getIntKey(), and the
		// remainder picks the case. Any remainder without a case yields null.
		switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
			case 608:
				return (List) CursorFunctions.dispatch(289080, (Cursor) args[0]);
			default:
				return null;
		}
	}
}
