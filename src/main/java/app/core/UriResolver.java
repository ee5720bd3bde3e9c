package app.core;

import android.net.Uri;

/** The events table of DatabaseProvider as ContentStore reaches it: its content URI (case 1, for an authority). */
public final class UriResolver {
    public static final UriResolver instance = new UriResolver();

    private UriResolver() {
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return new Uri.Builder().scheme("content").authority((String) args[0]).path(TableRoute.EVENTS.path).build();
            default:
                return null;
        }
    }
}
