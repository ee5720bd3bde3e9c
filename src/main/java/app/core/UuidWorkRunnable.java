/*
 * Runs work-related steps for one UUID inside a WorkDatabase transaction obtained from the held
 * WorkManagerImpl, then runs one more step after the transaction ends. Its own dispatch handles
 * one branch and passes other reduced codes to the superclass.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class UuidWorkRunnable extends WorkContinuationImpl {
    public final WorkManagerImpl workDatabaseProvider;
    public final UUID workId;

    public UuidWorkRunnable(WorkManagerImpl workManagerImpl, UUID workId2) {
        this.workDatabaseProvider = workManagerImpl;
        this.workId = workId2;
    }

    private Object runInTransaction(int d, Object... args) {
        int index = d % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.workDatabaseProvider.dispatch(41306, new Object[0]);
                workDatabase.beginTransaction();
                try {
                    // The work id travels as its string form, alongside the WorkManagerImpl, to
                    // the inner transactional step.
                    dispatch(33787, this.workDatabaseProvider, this.workId.toString());
                    // The transaction is marked successful only if the inner step returns
                    // normally; otherwise endTransaction in finally rolls the changes back.
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Runs after the transaction has ended, and is skipped when the transactional step
                // throws.
                dispatch(75083, this.workDatabaseProvider);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int d, Object... args) {
        return runInTransaction(d, args);
    }
}
