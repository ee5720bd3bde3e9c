/*
 * Two-argument combiner that passes two Strings to a static handler on HomeActivity and returns
 * its Boolean, with apply and dispatch sharing one coded switch.
 */
package app.core;

public final class StringEqualsFunction implements BiCombiner {

    private Object testEquals(int code, Object... args) {
        // Only remainder 609 acts; non-String arguments make the casts throw, and other remainders
        // return null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 609:
                final Object obj1 = args[0];
                final Object obj2 = args[1];
                return (Boolean) HomeActivity.handleStaticEvent(341666, (String) obj1, (String) obj2);

        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.testEquals(code, args);
    }

    @Override
    public final Object apply(final Object shittyGoogle, final Object shittyGoogle2) {
       return this.testEquals(79443,shittyGoogle, shittyGoogle2);
    }
}
