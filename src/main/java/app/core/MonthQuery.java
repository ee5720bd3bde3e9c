/*
 * Adapts Month.from to the ResponseConverter interface. convert hands the accessor to
 * dispatchMonth, whose cases either resolve the month directly or route through dispatch again,
 * and unmatched codes return null.
 */
package app.core;

import org.threeten.bp.Month;

/**
 * Query that extracts the {@link Month} from a temporal accessor.
 */
public final class MonthQuery implements ResponseConverter {
  private Object dispatchMonth(int op, Object... args) {
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1: {
        TemporalAccessor accessor = (TemporalAccessor) args[0];
        return Month.from(accessor);
      }
      case 1015: {
        return (Month) dispatch(195209, (TemporalAccessor) args[0]);
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return dispatchMonth(op, args);
  }

  @Override
  public Object convert(TemporalAccessor temporal) {
    return (Object) dispatchMonth(94865, temporal);
  }
}
