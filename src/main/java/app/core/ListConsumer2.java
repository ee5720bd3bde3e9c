/*
 * Adapts a Consumer2 callback so that each accepted value is cast to a List and passed, together
 * with the stored AppServiceLocator, to one of AppServiceLocator's static keyed operations. The
 * call is routed through a keyed dispatcher.
 */
package app.core;

import java.util.List;

public final class ListConsumer2 implements Consumer2 {

    public final AppServiceLocator target;

    public ListConsumer2(AppServiceLocator target) {
        this.target = target;
    }

    private Object dispatchAccept(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 522: {
                // A non-null value that is not a List throws ClassCastException at the cast below.
                // A null value passes through.
                Object t = args[0];
                AppServiceLocator.dispatchStatic(183974, target, (List<?>) t);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchAccept(key, args);
    }

    @Override
    public final void accept(Object t) {
        dispatchAccept(349644, t);
    }
}
