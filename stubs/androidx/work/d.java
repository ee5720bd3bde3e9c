// Stands in for androidx.work.WorkRequest under its shrunk name `d` (androidx.work).
package androidx.work;

import java.util.Set;
import java.util.UUID;

public abstract class d extends WorkRequest {
    protected d(UUID id, Set<String> tags) {
        super(id, tags);
    }
}
