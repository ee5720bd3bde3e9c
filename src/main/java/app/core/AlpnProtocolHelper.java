/*
 * Returns the application protocol negotiated on an SSLSocket through a static dispatch that
 * reduces its code modulo a key from ConfigFlags.
 */
package app.core;

import javax.net.ssl.SSLSocket;

/**
 * Utility to get ALPN protocol from {@link SSLSocket}.
 */
public final class AlpnProtocolHelper {
    public static Object dispatch(int n2, Object ... valArgs) {
        int n = n2 % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (n) {
            case 1: {
                SSLSocket socket = (SSLSocket)valArgs[0];
                return socket.getApplicationProtocol();
            }
        }
        // Any remainder without a case returns null.
        return null;
    }
}
