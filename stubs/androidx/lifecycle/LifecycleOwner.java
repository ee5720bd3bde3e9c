// Stands in for androidx.lifecycle.LifecycleOwner (androidx.lifecycle). dispatch is the
// obfuscator's entry that owners carry (SavedStateOwner re-declares it); codes no owner handles
// find nothing.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();

    default Object dispatch(int code, Object... args) {
        return null;
    }
}
