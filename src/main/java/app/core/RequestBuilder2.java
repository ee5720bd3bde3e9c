/*
 * Collects a parent CursorResult, LogEventBatch items, a MetricsHolder and a name, then builds a
 * LogEventMetrics from them. Each setter branch returns this so that calls can chain, and a later
 * set overwrites the earlier value. Defaults are null, an empty list and an empty name.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilder2 {
    public MetricsHolder config = null;

    /**
     * Batches are kept in the order added; duplicates and nulls are kept as given.
     */
    public List<LogEventBatch> items = new ArrayList<>();

    public CursorResult parent = null;
    public String name = "";

    private Object dispatchBuilder(int fieldId, Object... args) {
        Object result;
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 1:
                {
                    LogEventBatch batch = (LogEventBatch) args[0];
                    result = this;
                    this.items.add(batch);
                    break;
                }
            case 2:
                // Collections.unmodifiableList is a read-only view, not a copy, so batches added
                // to this builder after a build also show up in the LogEventMetrics built earlier.
                result = new LogEventMetrics(this.parent, Collections.unmodifiableList(this.items), this.config, this.name);
                break;
            case 3:
                {
                    String value = (String) args[0];
                    result = this;
                    this.name = value;
                    break;
                }
            case 4:
                {
                    MetricsHolder holder = (MetricsHolder) args[0];
                    result = this;
                    this.config = holder;
                    break;
                }
            case 5:
                {
                    CursorResult cursorResult = (CursorResult) args[0];
                    result = this;
                    this.parent = cursorResult;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int fieldId, Object... args) {
        return dispatchBuilder(fieldId, args);
    }
}
