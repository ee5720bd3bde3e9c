// Stands in for androidx.work.ListenableWorker (androidx.work): the base of the app's workers.
// a() = getApplicationContext, k() = isUsed; a = Result (a() failure, b() retry, c() success).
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

    public final Context a() {
        return mAppContext;
    }

    public final boolean k() {
        return mUsed;
    }

    public Object MTC(int code, Object... args) {
        return null;
    }

    public static class a {
        private final int mKind;

        private a(int kind) {
            mKind = kind;
        }

        public static a a() {
            return new a(0);
        }

        public static a b() {
            return new a(1);
        }

        public static a c() {
            return new a(2);
        }

        public boolean isSuccess() {
            return mKind == 2;
        }

        public boolean isRetry() {
            return mKind == 1;
        }
    }
}
