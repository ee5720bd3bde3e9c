/*
 * Binder interface: sendRequest takes a name, a Bundle of parameters and a ResultCallback2, and
 * dispatch is an integer-keyed extension entry point.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteService extends IInterface {

    void sendRequest(String promise_name, Bundle promise_params, ResultCallback2 complete);

    Object dispatch(int actionId, Object... params);

}
