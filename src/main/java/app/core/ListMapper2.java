/*
 * Function adapter that maps a CardDate to a List by delegating to a static dispatch on the owning
 * CalendarFragment, with apply and dispatch sharing one coded switch.
 */
package app.core;

import java.util.List;

public final class ListMapper2 implements sX {

    public final CalendarFragment ownerFragment;

    public ListMapper2(CalendarFragment frag) {
        ownerFragment=frag;
    }

    private Object mapToList (int code, Object... args) {
        // Remainder 608 casts the first argument to CardDate and returns the fragment's List; any
        // other remainder yields null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 608:
                final Object dateObj = ((Object[]) args)[0];
                return (List) CalendarFragment.dispatchStatic(285494, ownerFragment, (CardDate) dateObj);

        }
        return null;
    }
    @Override
    public Object dispatch(int code, Object... args) {
        return mapToList(code, args);
    }

    @Override
    public final Object apply(final Object shittyGoogle) {
        // apply passes its argument as the single vararg element.
        return (Object) mapToList(210832,shittyGoogle);
    }
}
