// Stands in for androidx.lifecycle.GeneratedAdapter (androidx.lifecycle): the adapter the lifecycle
// compiler generates for an observer; MTC is the obfuscator's dispatch entry its implementations carry.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);

    Object MTC(int code, Object... args);
}
