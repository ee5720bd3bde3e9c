/*
 * accept(Object) puts the value in an argument list for the private accept. Its one handled case
 * casts the value to Throwable and calls CalendarPresenter's static dispatcher with the stored
 * presenter.
 */
package app.core;

/** Passes each received error on to the presenter. */
public final class ErrorConsumer2 implements Consumer2 {

    public final CalendarPresenter reporter;

    public ErrorConsumer2(CalendarPresenter reporter) {
        this.reporter = reporter;
    }

    private Object accept(final int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 522: {
                Object error = args[0];
                // A value that is not a Throwable fails this cast with a ClassCastException before
                // the presenter is reached.
                CalendarPresenter.dispatchStatic(304095, new Object[]{reporter, (Throwable) error});
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.accept(id, args);
    }

    @Override
    public final void accept(Object t) {
        accept(304596, t);
    }

}
