/*
 * Adapts a CardInputActivity to a three-argument function. apply casts its arguments to strings
 * and forwards them, together with the activity, to the activity's static dispatcher, then returns
 * the resulting Pair2. Routing uses a selector reduced modulo a key-derived value, and unmatched
 * remainders return null.
 */
package app.core;

public final class DelegatingRequestFactory implements TriFunction {
    public final CardInputActivity delegate;

    public DelegatingRequestFactory(CardInputActivity delegate) {
        this.delegate = delegate;
    }

    private Object dispatchRequest(int i, Object... os) {
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1794:
                Object first = os[0];
                Object second = os[1];
                Object third = os[2];
                // Each argument must be a String or null, otherwise the cast throws
                // ClassCastException.
                return (Pair2) CardInputActivity.dispatchStatic(15086, this.delegate,
                        (String) first, (String) second, (String) third);
        }
        return null;
    }
    @Override
    public Object dispatch(int salt, Object... args) {
        return dispatchRequest(salt, args);
    }
    @Override
    public final Object apply(Object one, Object two, Object three) {
        return dispatchRequest(257066, one, two, three);
    }
}
