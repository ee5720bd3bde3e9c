// Stands in for androidx.lifecycle.LifecycleEventObserver (androidx.lifecycle); MTC is the
// obfuscator's dispatch entry its implementations carry.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);

    Object MTC(int code, Object... args);
}
