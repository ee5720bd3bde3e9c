// Stands in for androidx.lifecycle.LifecycleObserver (androidx.lifecycle): a marker interface.
package androidx.lifecycle;

public interface LifecycleObserver {
}
