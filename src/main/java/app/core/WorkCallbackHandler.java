/*
 * A Consumer2 that passes each accepted value, cast to String, together with its CalendarPresenter
 * to a static CalendarPresenter dispatch call.
 */
package app.core;

public final class WorkCallbackHandler
implements Consumer2 {
    public final CalendarPresenter handler;

    public WorkCallbackHandler(CalendarPresenter cardListPresenter) {
        this.handler = cardListPresenter;
    }

    @Override
    public final void accept(Object object) {
        this.dispatch(150682, object);
    }

    public Object dispatch(int n2, Object ... valArgs) {
        int n = n2 % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (n) {
            case 522: {
                Object object = valArgs[0];
                // A non-null value that is not a String fails this cast with a ClassCastException;
                // other remainders do nothing.
                CalendarPresenter.dispatchStatic(3776, new Object[]{this.handler, (String)object});
                return null;
            }
        }
        return null;
    }

    public Object dispatchCallback(int n2, Object ... valArgs) {
        return this.dispatch(n2, valArgs);
    }
}
