/*
 * Forwards each accepted value, together with the owning presenter, to CalendarPresenter's static
 * dispatcher. Both accept and dispatch go through dispatch2. dispatch2 reduces the code modulo a
 * key-derived value and does nothing for any case other than 522.
 */
package app.core;

public final class ChangeConsumer implements Consumer2 {
    public final CalendarPresenter owner;

    public ChangeConsumer(CalendarPresenter calendarPresenter) {
        this.owner = calendarPresenter;
    }
    private Object dispatch2(int i, Object... objects){
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())){
            case 522:{
                Object obj = objects[0];
                // The cast throws ClassCastException if the value is not an EmptyResult2.
                CalendarPresenter.dispatchStatic(322867, new Object[]{this.owner, (EmptyResult2) obj});
                return null;
            }
            default:
                return null;
        }
    }
    @Override
    public Object dispatch(int i, Object... objects){
        return dispatch2(i, objects);
    }

    @Override
    public final void accept(Object obj) {
        dispatch2(173206, obj);
    }

}
