/*
 * Adapts CalendarPresenter to Consumer2: accept sends the value through dispatch, whose matching
 * case hands the target presenter and the value, cast to Boolean, to
 * CalendarPresenter.dispatchStatic.
 */
package app.core;

public final class ConsumerAdapter5 implements Consumer2 {
    public final CalendarPresenter target;

    public ConsumerAdapter5(CalendarPresenter target) {
        this.target = target;
    }

    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522: {
                Object value = args[0];
                // A value that is not a Boolean fails here with ClassCastException.
                CalendarPresenter.dispatchStatic(371662, new Object[]{this.target, (Boolean) value});
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final void accept(Object value) {
        dispatch(83110, value);
    }
}
