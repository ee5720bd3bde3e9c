package app.core;

/** Tells whether a lifecycle event is the one at which a binding ends. */
public final class EventCombiner implements BiCombiner<Object, Object, Boolean> {

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public Boolean apply(Object bindUntilEvent, Object lifecycleEvent) {
        return lifecycleEvent.equals(bindUntilEvent);
    }
}
