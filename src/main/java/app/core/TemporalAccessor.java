/*
 * Read access to date-time fields: support checks, long and int values, value ranges and generic
 * queries, plus an id-keyed invoke entry point.
 */
package app.core;

public interface TemporalAccessor {
  Object invoke(int id, Object... args);

  boolean isSupported(TemporalField field);

  long getLong(TemporalField field);

  <R> R query(TemporalQuery<R> query);

  ValueRange range(TemporalField field);

  int get(TemporalField field);
}
