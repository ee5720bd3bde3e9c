/*
 * Binds a pending-work record into a prepared SQL statement for insertion through the inserter
 * base class. Parameter 1 is the worker class name and parameter 2 is the input data serialized
 * with Data.toByteArray, and each is bound as SQL NULL when absent. Another case returns a decoded
 * string. Every code is reduced modulo a key-derived value, and unhandled ones go to the
 * superclass.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.work.Data;

public class EntityBinder extends EntityInserter {
    public final DaoImpl converter;

    public EntityBinder(DaoImpl workTypeConverters, RoomDatabase database) {
        super(database);
        this.converter = workTypeConverters;
    }

    private Object handleBind(int op1, Object... op2) {
        int op = op1 % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {

            case 1:
                // The statement argument is cast to SqlStatement3 but used only through the
                // StatementBinder methods.
                StatementBinder statement = (SqlStatement3) op2[0];
                PendingWorkHolder pendingWork = (PendingWorkHolder) op2[1];

                String pendingId = pendingWork.workerClassName;
                // Parameter positions are 1-based: 1 for the worker class name and 2 for the data
                // bytes. They must match the placeholder order of the insert statement.
                if (pendingId == null) statement.bindNull(1);
                else statement.bindString(1, pendingId);
                byte[] data = Data.toByteArray(pendingWork.inputData);
                if (data == null) statement.bindNull(2);
                else statement.bindBlob(2, data);
                return null;

            case 2:
                // Re-enters the switch through invoke with another code and the same arguments.
                invoke(131391, (SqlStatement3) op2[0], (PendingWorkHolder) op2[1]);
                return null;

            case 6:
                return app.core.ReflectionHelper.decodeString("", (short) (app.core.PcgRandom.getInt() ^ 35445));

            default:
                return super.invoke(op, op2);
        }
    }

    @Override
    public void bind(SqlStatement3 statement, Object value) {
        handleBind(337862, statement, value);
    }

    @Override
    public Object invoke(int op1, Object... op2) {
        return handleBind(op1, op2);
    }
}
