/*
 * Converts a Cursor by handing it, with the source, column map and row converter held in its final
 * fields, to CursorFunctions.dispatchStatic; apply and dispatch both reach that call through
 * mapRow.
 */
package app.core;

import android.database.Cursor;

import java.util.Map;

public final class CursorMapper4 implements Converter2 {

  public final CursorFunctions source;
  public final Map columnMap;
  public final RequestBuilder2 rowConverter;

  public CursorMapper4(
      CursorFunctions source, Map columnMap, RequestBuilder2 rowConverter) {
    this.source = source;
    this.columnMap = columnMap;
    this.rowConverter = rowConverter;
  }

  private Object mapRow(int command, Object... args) {
    switch (command % (0xcf39c92e ^ ConfigFlags.seed())) {
      case 608:
         Object cursor = (Object) args[0];

       // The argument is cast to Cursor only here, so a non-Cursor argument fails with
       // ClassCastException at this call.
       Object res0 = (LogEventMetrics) CursorFunctions.dispatchStatic(210292, this.source, this.columnMap,
            this.rowConverter, (Cursor) (cursor));
        return res0;
    }
    // Any command whose remainder is not matched yields null.
    return null;
  }

  @Override
  public Object dispatch(int opIndex, Object... args) {
    return mapRow(opIndex, args);
  }

  @Override
  public final Object apply( Object cursor) {
    return (Object) mapRow(203324, cursor);
  }

}
