package app.core;

import android.content.ContentResolver;

/**
 * The tables {@link DatabaseProvider} serves, each under its path (all rows) and path/# (one row):
 * the settings row that ProviderClient keeps, the records of ContentRecordStore and the events of
 * ContentStore.
 */
public enum TableRoute {
    SETTINGS("settings", 1, 2),
    RECORDS("records", 3, 4),
    EVENTS("events", 5, 6);

    public final String path;
    public final int dirCode;
    public final int itemCode;
    public final String dirType;
    public final String itemType;

    TableRoute(String path, int dirCode, int itemCode) {
        this.path = path;
        this.dirCode = dirCode;
        this.itemCode = itemCode;
        this.dirType = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + path;
        this.itemType = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/" + path;
    }
}
