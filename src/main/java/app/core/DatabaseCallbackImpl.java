/*
 * Schema migration callback that forwards invoke to an opcode switch whose one case passes the
 * given SQLiteDatabase to AppDatabaseHelper.executeSchemaStep; every path returns null.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallbackImpl implements SchemaMigration {
    private Object dispatch(int opc, Object... args) {
        Object res = null;
        switch (opc % (ByteCodeDecoder.getIntKey() ^ 0xCF39C92E)) {
            case 3218:
                AppDatabaseHelper.executeSchemaStep(191466, (SQLiteDatabase) args[0]);
                break;
            default:
                break;
        }
        return res;
    }
    
	

	@Override
	public Object invoke(int opc, Object... values) {
		return dispatch(opc, values);
	}

	
}
