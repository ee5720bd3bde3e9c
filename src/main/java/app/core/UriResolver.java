package app.core;

import android.content.ContentResolver;
import android.net.Uri;

/** The content URI of the events table ({@link TableRoute#EVENTS}) under the provider's authority (1). */
public final class UriResolver {
    public static final UriResolver instance = new UriResolver();

    private UriResolver() {
    }

    public Object dispatch(int code, Object... args) {
        if (code % (0xcf39c92e ^ SeedProvider.getIntKey()) != 1) {
            return null;
        }
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority((String) args[0])
                .appendPath(TableRoute.EVENTS.path).build();
    }
}
