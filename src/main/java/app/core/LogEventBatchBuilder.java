/*
 * Fluent builder that collects a request id and a list of dropped log events, then produces a
 * LogEventBatch. Setters return this for chaining. The build branch wraps the stored list in an
 * unmodifiable view, so later changes to the caller's list still show through.
 */
package app.core;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogEventBatchBuilder {
    /**
     * These defaults mean building without calling either setter passes an empty id and an empty
     * list, not nulls.
     */
    public String requestId = "";
    public List<LogEventDropped> droppedEvents = new ArrayList<>();

    public LogEventBatchBuilder setDroppedEvents(List<LogEventDropped> list) {
        return (LogEventBatchBuilder) dispatch(183948, list);
    }

    private Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (op != 1) {
            if (op == 2) {
                this.droppedEvents = (List) args[0];
                return this;
            }
            if (op == 3) {
                this.requestId = (String) args[0];
                return this;
            }
            return null;
        }
        return new LogEventBatch(this.requestId, Collections.unmodifiableList(this.droppedEvents));
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
