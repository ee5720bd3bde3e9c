package app.core;

import android.net.Uri;

/** The records table of DatabaseProvider as ContentRecordStore reaches it: its content URI (case 1, for an authority). */
public final class ContentUriBuilder {
    public static final ContentUriBuilder INSTANCE = new ContentUriBuilder();

    private ContentUriBuilder() {
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return new Uri.Builder().scheme("content").authority((String) args[0]).path(TableRoute.RECORDS.path).build();
            default:
                return null;
        }
    }
}
