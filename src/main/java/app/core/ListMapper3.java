/*
 * ValueMapper whose apply casts its argument to EntryGroup, hands it to CalendarFragment's static
 * dispatcher and returns the List that comes back.
 */
package app.core;

import java.util.List;

public final class ListMapper3 implements ValueMapper {


    @Override
    public final Object apply(Object o) {
        return dispatchApply(330960, o);
    }

    /**
     * Only remainder 608 of the route against the SeedProvider-derived divisor does any work;
     * every other route returns null.
     */
    private Object dispatchApply(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:
                return (List) CalendarFragment.dispatchStatic(338049, (EntryGroup) args[0]);
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchApply(op, args);
    }
}
