// Stands in for androidx.lifecycle.LifecycleOwner (androidx.lifecycle).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
