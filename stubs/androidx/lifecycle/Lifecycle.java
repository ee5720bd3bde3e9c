// Stands in for androidx.lifecycle.Lifecycle (androidx.lifecycle): the states and events of a
// lifecycle and the observer registry, under the shrunk member names the code calls:
// a = addObserver, c = removeObserver, b = getCurrentState.
package androidx.lifecycle;

public abstract class Lifecycle {
    public abstract void a(LifecycleObserver observer);

    public abstract State b();

    public abstract void c(LifecycleObserver observer);

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
