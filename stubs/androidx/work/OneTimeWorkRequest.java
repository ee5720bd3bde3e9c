// Stands in for androidx.work.OneTimeWorkRequest (androidx.work): a request to run a worker class
// once, under constraints, made by its Builder. The constraints are the app's own copy, kept as given.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class OneTimeWorkRequest extends WorkRequest {
    private final Class<? extends ListenableWorker> mWorkerClass;
    private final Object mConstraints;

    public String getWorkerClassName() {
        return mWorkerClass.getName();
    }

    public Object getConstraints() {
        return mConstraints;
    }

    OneTimeWorkRequest(Builder builder) {
        super(builder.mId, new LinkedHashSet<>(builder.mTags));
        mWorkerClass = builder.mWorkerClass;
        mConstraints = builder.mConstraints;
    }

    public static final class Builder {
        final UUID mId = UUID.randomUUID();
        final Set<String> mTags = new LinkedHashSet<>();
        final Class<? extends ListenableWorker> mWorkerClass;
        Object mConstraints;

        public Builder(Class<? extends ListenableWorker> workerClass) {
            mWorkerClass = workerClass;
            mTags.add(workerClass.getName());
        }

        public Builder addTag(String tag) {
            mTags.add(tag);
            return this;
        }

        public Builder setConstraints(Object constraints) {
            mConstraints = constraints;
            return this;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(this);
        }
    }
}
