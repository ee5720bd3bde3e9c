/*
 * Consumer adapter that forwards an accepted Boolean flag to a static dispatch on its owning
 * CardInputActivity; accept and dispatch both route through one coded switch.
 */
package app.core;

public final class FlagConsumer implements Consumer2 {

    public final CardInputActivity owningActivity;

    public FlagConsumer(CardInputActivity owner) {
        owningActivity=owner;
    }

    private Object acceptFlag (int code, Object... args) {
        // The code is reduced modulo a key from SeedProvider; only remainder 522 acts, and any
        // other remainder returns null.
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522:
                final Object yeahNah  = args[0];
                // The cast throws ClassCastException if the accepted value is not a Boolean.
                CardInputActivity.dispatchStatic(82685, owningActivity, (Boolean) yeahNah);
                break;

        }
        return null;
    }
    @Override
    public Object dispatch(int code, Object... args) {
        return acceptFlag(code, args);
    }

    @Override
    public final void accept(final Object shittyGoogle) {
        acceptFlag(98126,shittyGoogle);
    }
}
