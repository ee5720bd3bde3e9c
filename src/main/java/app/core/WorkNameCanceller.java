/*
 * Work continuation that, inside one WorkDatabase transaction, fetches the ids that
 * workSpecDao().OVC returns for workName and passes each id, with the host, back through invoke.
 * If pruneAfter is true, it then makes one more invoke with the host after the transaction has
 * ended.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

public class WorkNameCanceller extends WorkContinuationImpl {
	public final WorkManagerImpl host;
	public final boolean pruneAfter;

	public final String workName;

	public WorkNameCanceller(WorkManagerImpl workManagerImpl, String str, boolean z) {
		this.host = workManagerImpl;
		this.workName = str;
		this.pruneAfter = z;
	}

	private Object dispatchCancel(int i, Object... objArr) {
		int i2 = i % (SeedProvider.getIntKey() ^ 0xcf39c92e);
		switch (i2) {
			case 4:
				WorkDatabase workDatabase = (WorkDatabase) this.host.dispatch(206482);
				workDatabase.beginTransaction();
				// The finally always ends the transaction; if any step throws before
				// setTransactionSuccessful, the whole batch is rolled back and the exception
				// propagates.
				try {
					for (String str : workDatabase.workSpecDao().OVC(this.workName)) {
						invoke(228995, this.host, str);
					}
					workDatabase.setTransactionSuccessful();
				} finally {
					workDatabase.endTransaction();
				}
				// This step runs only after a successful commit, because an exception inside the
				// transaction skips it.
				if (this.pruneAfter) {
					invoke(300323, this.host);
				}
				return null;
			default:
				return super.invoke(i2, objArr);
		}
	}

	@Override
	public Object invoke(int i, Object... objArr) {
		return dispatchCancel(i, objArr);
	}
}
