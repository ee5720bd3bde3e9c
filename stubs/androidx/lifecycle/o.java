// Stands in for androidx.lifecycle.LifecycleEventObserver under its shrunk name `o`:
// c = onStateChanged; MTC is the obfuscator's dispatch entry its implementations carry.
package androidx.lifecycle;

public interface o extends LifecycleObserver {
    void c(q source, Lifecycle.Event event);

    Object MTC(int code, Object... args);
}
