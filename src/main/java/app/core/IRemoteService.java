/*
 * Binder interface through which callers send Bundle requests answered via a RemoteInterface
 * callback, or register such a callback.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

public interface IRemoteService extends IInterface {
    void sendRequest(Bundle request, RemoteInterface callback);

    void registerCallback(RemoteInterface callback);

    Object dispatch(int opcode, Object... args);
}
