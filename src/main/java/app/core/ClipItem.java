/*
 * Holds a content URI, its ClipDescription and a link URI as final fields, and exposes them
 * through the ClipSource getters. Each getter passes a fixed integer code to dispatchInternal,
 * which reduces it modulo a divisor computed at runtime from SeedProvider's key and returns the
 * field that case names, or null. dispatch exposes the same switch to callers with any code.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;

public final class ClipItem implements ClipSource {
    public final Uri contentUri;
    public final ClipDescription clipDescription;
    public final Uri linkUri;

    public ClipItem(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.contentUri = contentUri;
        this.clipDescription = clipDescription;
        this.linkUri = linkUri;
    }

    // Routes each call code to the matching accessor.
    private Object dispatchInternal(int code, Object... args) {
        // The divisor is derived at runtime, so which case a fixed code reaches depends on that
        // key; cases 656 and 856 and every unknown code return null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 455:
                return this.contentUri;
            case 656:
                return null;
            case 705:
                return this.linkUri;
            case 856:
                return null;
            case 1269:
                return this.clipDescription;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public Uri getUri() {
        return (Uri) dispatchInternal(214433, new Object[0]);
    }

    @Override
    public void release() {
        // The switch's return value is discarded here, so release only has whatever effect the
        // selected case has.
        dispatchInternal(192110, new Object[0]);
    }

    @Override
    public Uri getLinkUri() {
        return (Uri) dispatchInternal(188405, new Object[0]);
    }

    @Override
    public Object getExtra() {
        return (Object) dispatchInternal(57166, new Object[0]);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) dispatchInternal(230263, new Object[0]);
    }
}
