// Stands in for androidx.work.OneTimeWorkRequest under its shrunk name `c` (androidx.work): a
// request to run a worker class once, under constraints; c.a = its Builder (a = addTag,
// e = setConstraints, b = build). The constraints are the app's own copy, kept as given.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class c extends d {
    private final Class<? extends ListenableWorker> mWorkerClass;
    private final Object mConstraints;

    public String getWorkerClassName() {
        return mWorkerClass.getName();
    }

    public Object getConstraints() {
        return mConstraints;
    }

    c(a builder) {
        super(builder.mId, new LinkedHashSet<>(builder.mTags));
        mWorkerClass = builder.mWorkerClass;
        mConstraints = builder.mConstraints;
    }

    public static final class a {
        final UUID mId = UUID.randomUUID();
        final Set<String> mTags = new LinkedHashSet<>();
        final Class<? extends ListenableWorker> mWorkerClass;
        Object mConstraints;

        public a(Class<? extends ListenableWorker> workerClass) {
            mWorkerClass = workerClass;
            mTags.add(workerClass.getName());
        }

        public a a(String tag) {
            mTags.add(tag);
            return this;
        }

        public a e(Object constraints) {
            mConstraints = constraints;
            return this;
        }

        public c b() {
            return new c(this);
        }
    }
}
