/*
 * Mapping function that turns a CardDate into an Optional2 by delegating to a static
 * CalendarFragment routine.
 */
package app.core;

public final class MenuItemMapper implements ValueMapper {
    private Object mapMenuItem(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:
                // The input must be a CardDate, or the cast throws ClassCastException.
                return (Optional2) CalendarFragment.dispatchStatic(349317, (CardDate) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return mapMenuItem(i, objArr);
    }

    @Override
    public final Object apply(Object obj) {
        return mapMenuItem(98212, obj);
    }
}
