// Stand-in for io.reactivex.internal.util.NotificationLite (RxJava 2): items, completion and errors kept in one
// buffer (LinkedArrayBuffer in app.core) and replayed to an app.core.Observer.
package io.reactivex.internal.util;

import app.core.Observer;

public enum NotificationLite {
    COMPLETE;

    static final class ErrorNotification {
        final Throwable e;

        ErrorNotification(Throwable e) {
            this.e = e;
        }
    }

    public static Object complete() {
        return COMPLETE;
    }

    public static Object error(Throwable e) {
        return new ErrorNotification(e);
    }

    /** Delivers o to the observer; true if o ended the sequence (completion or error). */
    @SuppressWarnings("unchecked")
    public static <T> boolean acceptFull(Object o, Observer<? super T> observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).e);
            return true;
        }
        observer.onNext((T) o);
        return false;
    }
}
