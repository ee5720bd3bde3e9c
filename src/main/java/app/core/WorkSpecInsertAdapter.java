/*
 * Binds a WorkSpec to an insert statement in 25 positional columns, going from bind through handle
 * to bindWorkSpec. Columns 1–17 come from the spec's own fields and 18–25 from its outputData
 * constraints object. handle also returns the query text for case 6 and passes other remainders to
 * the superclass. Column positions must match the placeholders of that query.
 */
package app.core;

import androidx.room.RoomDatabase;
import androidx.work.NetworkType;
import androidx.work.Data;

public class WorkSpecInsertAdapter extends EntityInserter {
    public final RoomDao owner;

    public WorkSpecInsertAdapter(RoomDao owner, RoomDatabase database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public void bind(SqlStatement3 statement, Object value) {
        handle(52558, statement, value);
    }

    /** Binds the columns of a work spec to the insert statement. */
    private void bindWorkSpec(SqlStatement3 statement, WorkSpec value) {
        // Nullable strings are bound as SQL NULL rather than as empty text.
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.id);
        }
        statement.bindLong(2, WorkTypeConverters.stateToInt(value.state));
        if (value.workerClassName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.workerClassName);
        }
        if (value.inputMergerClassName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.inputMergerClassName);
        }
        // Data.toByteArray serialises the constraints; a null result is stored as NULL.
        byte[] constraintsData = Data.toByteArray(value.constraints);
        if (constraintsData == null) {
            statement.bindNull(5);
        } else {
            statement.bindBlob(5, constraintsData);
        }
        byte[] contentConstraintsData = Data.toByteArray(value.contentConstraints);
        if (contentConstraintsData == null) {
            statement.bindNull(6);
        } else {
            statement.bindBlob(6, contentConstraintsData);
        }
        statement.bindLong(7, value.initialDelayMillis);
        statement.bindLong(8, value.intervalDuration);
        statement.bindLong(9, value.flexDurationMillis);
        statement.bindLong(10, value.runAttemptCount);
        // Enum values are stored as integers produced by the converter's coded cases.
        statement.bindLong(11, ((Integer) WorkTypeConverters.convert(168931, value.backoffPolicy)).intValue());
        statement.bindLong(12, value.backoffDelayMillis);
        statement.bindLong(13, value.lastEnqueueTime);
        statement.bindLong(14, value.periodStartTime);
        statement.bindLong(15, value.periodicIntervalMillis);
        // Booleans are stored as 1 or 0 in an integer column.
        statement.bindLong(16, value.expedited ? 1 : 0);
        statement.bindLong(17, ((Integer) WorkTypeConverters.convert(101367, value.outOfQuotaPolicy)).intValue());
        NetworkConstraints networkConstraints = value.outputData;
        if (networkConstraints != null) {
            // Flags in columns 19–22 become 1 or 0. The longs in 23–24 are unboxed, so a null
            // value from invoke would throw here.
            statement.bindLong(18, ((Integer) WorkTypeConverters.convert(349130, (NetworkType) networkConstraints.invoke(266536))).intValue());
            statement.bindLong(19, ((Boolean) networkConstraints.invoke(75087)) ? 1L : 0L);
            statement.bindLong(20, ((Boolean) networkConstraints.invoke(78842)) ? 1L : 0L);
            statement.bindLong(21, ((Boolean) networkConstraints.invoke(142658)) ? 1L : 0L);
            statement.bindLong(22, ((Boolean) networkConstraints.invoke(213987)) ? 1L : 0L);
            statement.bindLong(23, (Long) networkConstraints.invoke(228997));
            statement.bindLong(24, (Long) networkConstraints.invoke(311586));
            // Converted content bytes; a null conversion result is stored as NULL.
            byte[] content = (byte[]) WorkTypeConverters.convert(371649, (UriRequestSet) networkConstraints.invoke(168931));
            if (content != null) {
                statement.bindBlob(25, content);
            } else {
                statement.bindNull(25);
            }
        } else {
            // Without a constraints object, all eight of its columns are bound NULL so that every
            // placeholder is bound either way.
            statement.bindNull(18);
            statement.bindNull(19);
            statement.bindNull(20);
            statement.bindNull(21);
            statement.bindNull(22);
            statement.bindNull(23);
            statement.bindNull(24);
            statement.bindNull(25);
        }

    }

    private Object handle(int code, Object... args) {
        String query = null;
        int index = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1:
                bindWorkSpec((SqlStatement3) args[0], (WorkSpec) args[1]);
                break;
            case 2:
                // Re-enters invoke with another code. Casting the arguments here makes a wrong
                // type fail before re-dispatch.
                invoke(120129, (SqlStatement3) args[0], (WorkSpec) args[1]);
                break;
            case 6:
                query = StringCodec.decodeKeyed("", (short) (SecureRandomSource.nextInt2() ^ 0x60c2));
                break;
            default:
                return super.invoke(index, args);
        }
        // The binding cases leave query null, so only case 6 returns text.
        return query;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}
