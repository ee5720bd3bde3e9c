/*
 * Function whose apply hands its argument to handle; when the code's remainder against the runtime
 * key is 608, the argument is cast to a List and passed to CalendarFragment.dispatchStatic, and
 * any other remainder yields null.
 */
package app.core;

import java.util.List;

public final class ListMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return handle(11870, obj);
    }

    private Object handle(int i, Object... args) {
        switch (i % (-818296530 ^ SeedProvider.getIntKey())) {
            case 608:
                return (List) CalendarFragment.dispatchStatic(101375, (List) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
