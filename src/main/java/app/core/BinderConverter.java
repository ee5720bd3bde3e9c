/*
 * Declares a generic contract that turns an Android IBinder into a typed value, next to an
 * integer-keyed dispatch.
 */
package app.core;

import android.os.IBinder;

public interface BinderConverter<T> {

    Object dispatch(int method, Object... args);

    T fromBinder(IBinder binder);

}
