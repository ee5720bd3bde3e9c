/*
 * Bridges androidx lifecycle callbacks to SavedStateRegistryImpl. onStateChanged sends the source
 * and event through notifyObservers with a fixed id. When that id reduces to 712 modulo a
 * seed-derived divisor, the static SavedStateRegistryImpl.onLifecycleEvent receives the owner, the
 * source and the event.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final SavedStateRegistryImpl owner;

    public LifecycleObserverAdapter(SavedStateRegistryImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        notifyObservers(199674, source, event);
    }

    /**
     * The args must be a LifecycleOwner followed by a Lifecycle.Event, and every path returns
     * null.
     */
    private Object notifyObservers(int ob_val, Object... args) {
        switch (ob_val % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 712:
                SavedStateRegistryImpl.onLifecycleEvent(owner, (LifecycleOwner) args[0], (Lifecycle.Event) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Gives outside callers the same id-based routing as onStateChanged.
     */
    @Override
    public Object MTC(int ob_val, Object... args) {
        return notifyObservers(ob_val, args);
    }
}
