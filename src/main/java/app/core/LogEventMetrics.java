/*
 * An immutable value that holds a window, per-log-source batches, global metrics and a label,
 * exposed to the Firebase encoders through annotated getters. Each getter, and invoke, goes
 * through one selector that returns the matching field. In one case the selector instead returns
 * ProtoEncoder's bytes for this object. newBuilder goes through a static dispatch that creates a
 * RequestBuilder2.
 */
package app.core;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.List;

public final class LogEventMetrics {
    /**
     * This is built once at class initialization by a RequestBuilder2. If that call returns
     * anything other than a LogEventMetrics, the cast fails while the class is loading.
     */
    public static final LogEventMetrics DEFAULT = (LogEventMetrics) new RequestBuilder2().invoke(244012);
    public final CursorResult window;
    public final List<LogEventBatch> logSourceMetrics;
    public final MetricsHolder globalMetrics;
    public final String label;

    public LogEventMetrics(CursorResult window, List<LogEventBatch> logSourceMetrics,
                           MetricsHolder globalMetrics, String label) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.label = label;
    }

    public static RequestBuilder2 newBuilder() {
        return (RequestBuilder2) dispatchStatic(120136);
    }

    private Object select(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return label;
            case 2:
                return globalMetrics;
            case 3:
                return logSourceMetrics;
            case 4:
                return window;
            case 5:
                // This case encodes the whole object through ProtoEncoder and returns a byte array
                // instead of a field.
                return (byte[]) ProtoEncoder.dispatch(206474, this);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 8:
                return new RequestBuilder2();
            default:
                return null;
        }
    }

    /**
     * Gives opcode-based access to the same selector that the getters use.
     */
    public Object invoke(int opcode, Object... args) {
        return select(opcode, args);
    }

    @Protobuf(tag = 1)
    @Encodable.Field(name = "window")
    public CursorResult getWindow() {
        return (CursorResult) select(26282);
    }

    @Protobuf(tag = 2)
    @Encodable.Field(name = "logSourceMetrics")
    public List<LogEventBatch> getLogSourceMetrics() {
        return (List) select(198965);
    }

    @Protobuf(tag = 4)
    public String getLabel() {
        return (String) select(349123);
    }

    @Protobuf(tag = 3)
    @Encodable.Field(name = "globalMetrics")
    public MetricsHolder getGlobalMetrics() {
        return (MetricsHolder) select(225242);
    }
}
