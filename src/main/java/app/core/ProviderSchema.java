package app.core;

import android.net.Uri;
import android.provider.BaseColumns;

import java.util.Collections;
import java.util.List;

/**
 * The settings table of DatabaseProvider as ProviderClient reaches it: its content URI (case 1, for
 * an authority) and its columns. Only the row id is a known column; the names of the value columns
 * are hidden strings in ProviderClient and the provider.
 */
public final class ProviderSchema {
    public static final ProviderSchema instance = new ProviderSchema();

    public final List<String> columns = Collections.singletonList(BaseColumns._ID);

    private ProviderSchema() {
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return new Uri.Builder().scheme("content").authority((String) args[0]).path(TableRoute.SETTINGS.path).build();
            default:
                return null;
        }
    }
}
