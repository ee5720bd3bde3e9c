/*
 * A SharedDatabaseStatement built on a RoomDatabase that also keeps a CacheDao2. Its dispatch
 * answers one opcode itself by rebuilding a statement string from encoded code points, and hands
 * every other opcode to the superclass.
 */
package app.core;

import androidx.room.RoomDatabase;

public class CacheDao extends SharedDatabaseStatement {
	public final CacheDao2 query;

	public CacheDao(final CacheDao2 dao, final RoomDatabase database) {
		super(database);
		this.query = dao;
	}

	@Override
	public Object dispatch(int $op, Object... $$) {
		int op = $op % (0xcf39c92e ^ OpcodeBase.base());
		switch (op) {
			case 6: {
				// Decodes the stored statement text
				short base = (short) (QueryKey.queryKey() ^ 0x44dd);
				short step = (short) (QueryKey.queryKey() ^ 0x1175);
				int[] codes = new int[""
						.length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int code = reader.next();
					CharMapper mapper = CharMapper.forCode(code);
					// Each code point is shifted back within its character class by (length * step
					// ^ base). Multiplication binds before ^, so position 2 subtracts (2*step) ^
					// base.
					codes[length] = mapper.fromIndex(mapper.toIndex(code) - (length * step ^ base));
					length++;
				}
				return new String(codes, 0, length);
			}
		}

		// Passes the already reduced op on to the superclass, not the raw $op.
		return super.dispatch(op, $$);
	}
}
