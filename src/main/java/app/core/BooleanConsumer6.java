/*
 * Consumer that forwards each value it receives, as a Boolean, to HomeActivity's static event
 * handler together with the activity it was created for.
 */
package app.core;

public final class BooleanConsumer6 implements Consumer2 {
    public final HomeActivity target;

    public BooleanConsumer6(HomeActivity homeActivity) {
        this.target = homeActivity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522:
                Object obj = args[0];
                // The cast throws ClassCastException if accept receives a non-Boolean; null passes
                // through unchanged.
                HomeActivity.handleStaticEvent(281605, this.target, (Boolean) obj);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void accept(Object obj) {
        // accept discards the handler's return value.
        handle(357152, obj);
    }
}
