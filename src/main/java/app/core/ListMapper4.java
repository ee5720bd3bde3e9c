/*
 * A function object that maps a list by passing it, together with its stored CalendarPresenter, to
 * the presenter's static dispatch and returning the list that comes back. apply and call both go
 * through dispatch, which returns null for any unmatched selector.
 */
package app.core;

import java.util.List;

public final class ListMapper4 implements Function {
    public final CalendarPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        return dispatch(128244, obj);
    }

    public ListMapper4(CalendarPresenter calendarPresenter) {
        this.presenter = calendarPresenter;
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:
                // The presenter is captured at construction, so every apply works on the same
                // instance.
                return (List) CalendarPresenter.dispatchStatic(198979, this.presenter, (List) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
