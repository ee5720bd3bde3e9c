// Stand-in for androidx.core.view.ViewCompat: view helpers under their real names.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

public class ViewCompat {
    public static float getTranslationY(View view) {
        return view.getTranslationY();
    }

    public static boolean hasOverlappingRendering(View view) {
        return view.hasOverlappingRendering();
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    /** Hands the content to the view's receiver; returns what it did not consume, or null. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentInfoCompat(remaining);
    }
}
