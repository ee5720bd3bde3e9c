/*
 * Turns a Cursor into a byte array by handing it to a static CursorFunctions routine. Both apply
 * and dispatch go through process, which returns null for any action code it does not handle.
 */
package app.core;

import android.database.Cursor;

public final class BlobCursorMapper implements Converter2 {
  @Override
  public final Object apply(Object param) {
      return process(357238, param);
  }


  private Object process(int action, Object... args) {
      switch (action % (0xcf39c92e ^ ApiKeyHelper.keyVersion())) {
          case 608: {
              return (byte[]) CursorFunctions.dispatchStatic(142672, (Cursor) args[0]);
          }
          default:
              return null;
      }
  }


    @Override
    public Object dispatch(int action, Object... args) {
        return process(action, args);
    }
}
