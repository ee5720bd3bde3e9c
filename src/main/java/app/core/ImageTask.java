package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** A load into an ImageView: the bitmap fades in over the placeholder, or the error image is shown. */
public class ImageTask extends LoadRequest<ImageView> {
    public final EventSink callback;

    // LoadRequest's fields in this order: memory policy (position), network policy (placeholderId),
    // error drawable's id (height) and the error drawable (placeholder); fadeIn holds noFade.
    public ImageTask(AppContext owner, ImageView target, ImageRequest request, int memoryPolicy, int networkPolicy,
                     int errorResId, Drawable errorDrawable, String key, Object tag, EventSink callback, boolean noFade) {
        super(owner, target, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, noFade);
        this.callback = callback;
    }

    public void complete(Bitmap result, AppContext.LoadedFrom from) {
        ImageView target = getTarget();
        if (target == null) {
            return;
        }
        FadeDrawable.dispatchStatic(5, target, owner.context, result, from, fadeIn, owner.indicatorsEnabled);
        if (callback != null) {
            callback.onAvailable();
        }
    }

    public void error() {
        ImageView target = getTarget();
        if (target == null) {
            return;
        }
        if (height != 0) {
            target.setImageResource(height);
        } else if (placeholder != null) {
            target.setImageDrawable(placeholder);
        }
        if (callback != null) {
            callback.onLost();
        }
    }
}
