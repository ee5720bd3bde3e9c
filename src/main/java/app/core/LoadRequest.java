/*
 * Holds one pending image load: its target, request, placeholder, key and tag. The target is held
 * only weakly, through a reference registered with the owner's reference queue. The switch reduces
 * each code modulo a value computed from SeedProvider.getIntKey(). Most cases return one field,
 * one returns the request's priority, and one sets the started flag. getTarget reads the target
 * through that switch.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public abstract class LoadRequest<T> {
    private Object readField(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4:
                return key;
            case 5:
                return position;
            case 6:
                return placeholderId;
            case 7:
                return owner;
            case 8:
                // Dereferences request, so this case needs a non-null request.
                return request.priority;
            case 9:
                return request;
            case 10:
                return tag;
            case 11:
                // Yields null both when no target was given and when the weakly held target has
                // been collected.
                return target == null ? null : target.get();
            case 12:
                return started;
            case 13:
                return cancelled;
            case 1:
                // The only write to started in this class; the call gives no arguments and gets
                // null back.
                started = true;
                return null;
        }
        return null;
    }

    public final AppContext owner;
    public final WeakReference<T> target;
    public final ImageRequest request;
    public final Drawable placeholder;
    public final String key;
    public final Object tag;
    public final int placeholderId, position, height;
    public boolean started, cancelled;
    public final boolean fadeIn;

    public LoadRequest(AppContext owner, T target, ImageRequest request, int position, int placeholderId, int height, Drawable placeholder, String key, Object tag, boolean fadeIn) {
        this.owner = owner;
        this.request = request;
        // Registering with owner.referenceQueue links the reference back to this request, and it
        // means a non-null target needs a non-null owner.
        this.target = target == null ? null : new OwnedWeakReference<T>(this, target, owner.referenceQueue);
        this.position = position;
        this.placeholderId = placeholderId;
        this.fadeIn = fadeIn;
        this.height = height;
        this.placeholder = placeholder;
        this.key = key;
        // Falls back to the request itself, so tag is never null.
        this.tag = tag == null ? this : tag;
    }

    public Object dispatch(int c, Object... a) {
        return readField(c, a);
    }

    public T getTarget() {
        return (T) readField(11273);
    }
}
