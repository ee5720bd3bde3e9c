/*
 * Passes data-set events on to the owning cursor adapter. The change case marks the adapter's data
 * valid and notifies observers of a change. The invalidate case marks the data invalid and
 * notifies observers of invalidation.
 */
package app.core;

import android.database.DataSetObserver;

public class AdapterObserver extends DataSetObserver {
  public final CursorAdapterBase owner;

  public AdapterObserver(CursorAdapterBase owner) {
    this.owner = owner;
  }

  private Object handle(int code, Object... args) {
    int packed = code % (0xcf39c92e ^ SeedProvider.getIntKey());
    switch (packed) {
      case 2:
        // The flag is set before notifying, so it already holds the new state while notification
        // runs.
        owner.dataValid = true;
        owner.notifyDataSetChanged();
        return null;
      case 3:
        owner.dataValid = false;
        owner.notifyDataSetInvalidated();
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  @Override
  public void onChanged() {
    handle(360386);
  }

  @Override
  public void onInvalidated() {
    handle(341617);
  }
}
