// Stands in for androidx.work.WorkRequest (androidx.work): a request's id and tags;
// OneTimeWorkRequest extends it.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public abstract class WorkRequest {
    private final UUID mId;
    private final Set<String> mTags;

    protected WorkRequest(UUID id, Set<String> tags) {
        mId = id;
        mTags = tags;
    }

    public String getStringId() {
        return mId.toString();
    }

    public Set<String> getTags() {
        return mTags;
    }
}
