package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A load's weak hold on its target, knowing the load it belongs to. */
public class OwnedWeakReference<T> extends WeakReference<T> {
    public final LoadRequest<?> owner;

    public OwnedWeakReference(LoadRequest<?> owner, T referent, ReferenceQueue<? super T> queue) {
        super(referent, queue);
        this.owner = owner;
    }
}
