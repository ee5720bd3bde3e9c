/*
 * Reads, counts and deletes Item2 records through the Context's ContentResolver. Each operation
 * first resolves an authority string from the Context via DatabaseProvider, then turns it into the
 * collection Uri via ContentUriBuilder. Every query closes its cursor in a finally block, so it is
 * released even when the method returns early or throws.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ContentRecordStore {
  public final Context context;

  private Object dispatchInternal(int identifier, Object... args) {
    // Counts rows in the collection. A null cursor counts as 0.
    switch (identifier % (0xcf39c92e ^ SeedProvider.getIntKey())) { case 1: {
    Cursor cursor = null;
    int count = 0;
    try {
      ContentResolver resolver = context.getContentResolver();
      Uri uri = (Uri) dispatchStaticInternal(262786,(String) dispatchStaticInternal(202721,context));
      cursor = resolver.query(uri, null, null, null, null);
      count = cursor != null ?cursor.getCount():0;
      return count;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    } case 2: {
    Item2 item = (Item2) args[0];
    // A negative id dispatches an event through EventDispatcher2 and returns false without
    // contacting the resolver.
    if ((item.id < 0L)) {
      Object[] formatArgs = new Object[0];
      EventDispatcher2.dispatch(266543,
          TextDecoder.decode("", (short) (MessageSeed.value() ^ 0x224c), (short) (MessageSeed.value() ^ 0x5408)),
          formatArgs);
      return false;
    }
    // Appends the record id to the collection Uri. The result is true only when at least one row
    // was deleted.
    Uri uri = ContentUris.withAppendedId((Uri) dispatchStaticInternal(262786,(String) dispatchStaticInternal(202721,context)), item.id);
    int rowsDeleted = context.getContentResolver().delete(uri, null, null);
    return rowsDeleted > 0;
    } case 3: {
    Cursor cursor = null;
    ContentResolver resolver = context.getContentResolver();
    String authority = (String) dispatchStaticInternal(202721,context);
    // When the query returns a null cursor, the list comes back empty, never null.
    List<Item2> records = new ArrayList<Item2>();
    try {
      Uri uri = (Uri) dispatchStaticInternal(262786,authority);
      cursor = resolver.query(uri, null, null, null, null);
      if (cursor != null) {
        while (cursor.moveToNext()) {
          // Each row becomes an Item2 through Item2.dispatch while the cursor still points at that
          // row, so this call must come before moveToNext.
          Item2 item = (Item2) Item2.dispatch(97606,cursor);
          records.add(item);
        }
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return records; } default:
    return null;
    }
  }

  /**
   * Static helpers. Case 5 resolves the authority string from a Context, and case 6 builds the Uri
   * for a given authority.
   */
  public static Object dispatchStaticInternal(int opcode, Object... args) {
    switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 5: {
      Context context = (Context) args[0];
      
      return (String) DatabaseProvider.resolveAuthority(187706,context);
      } case 6: {
      String authority = (String) args[0];
      
      return (Uri) ContentUriBuilder.INSTANCE.invoke(161423,authority);
      } default:
      return null;
    }
  }

  /**
   * The result is cast to List<Item2>, so the opcode has to land on the branch that builds the
   * record list.
   */
  public List<Item2> getAllRecords() {
    return (List<app.core.Item2>) dispatchInternal(108869);
  }

  public Object invoke(int op, Object... operands) {
    return dispatchInternal(op,operands);
  }

  public ContentRecordStore(Context context) {
    this.context = context;
  }

}
