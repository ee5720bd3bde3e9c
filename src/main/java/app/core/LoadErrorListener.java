/*
 * Callback for a failed load of a Uri in an AppContext, reporting the exception.
 */
package app.core;

import android.net.Uri;

public interface LoadErrorListener {
    Object invoke(int i, Object... args);

    void onLoadError(AppContext appContext, Uri uri, Exception exc);
}
