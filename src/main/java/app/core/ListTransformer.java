/*
 * A Function whose apply casts its argument to a List, hands it to a static CalendarFragment
 * dispatcher and returns that result. Other opcodes give null.
 */
package app.core;

import java.util.List;

public final class ListTransformer implements Function {
    public Object dispatch(int i, Object... args) {
        return (i % (0xcf39c92e ^ SeedProvider.getIntKey())) != 608 ? null : (List) CalendarFragment.dispatchStatic(116567, (List) args[0]);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final Object apply(Object obj) {
        return (Object) dispatch(304682, obj);
    }
}
