// Stands in for androidx.work.ListenableWorker (androidx.work): the base of the app's workers.
// MTC is the obfuscator's dispatch entry that the workers override.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context mAppContext;
    private final WorkerParameters mWorkerParams;
    private boolean mUsed;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        mAppContext = appContext;
        mWorkerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }

    public final boolean isUsed() {
        return mUsed;
    }

    public Object MTC(int code, Object... args) {
        return null;
    }

    public static class Result {
        private final int mKind;

        private Result(int kind) {
            mKind = kind;
        }

        public static Result failure() {
            return new Result(0);
        }

        public static Result retry() {
            return new Result(1);
        }

        public static Result success() {
            return new Result(2);
        }

        public boolean isSuccess() {
            return mKind == 2;
        }

        public boolean isRetry() {
            return mKind == 1;
        }
    }
}
