/*
 * Casts each accepted value to Result and passes it, with the stored EventDispatcher, to
 * EventDispatcher's static dispatch. The single case in invoke calls accept.
 */
package app.core;

public final class ForwardingConsumer2 implements Consumer2 {

    public final EventDispatcher handler;

    public ForwardingConsumer2(EventDispatcher handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(int switcher, Object... args) {
        switch (switcher % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522:
                accept(args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object result) {
        // A value that is not a Result throws ClassCastException here; null passes the cast.
        EventDispatcher.dispatch(22533,new Object[]{this.handler, (Result) result});
    }
}
