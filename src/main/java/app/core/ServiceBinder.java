/*
 * Bridges Android service binding callbacks to a ServiceConnector. Both callbacks route their
 * arguments through doDispatch. One branch logs the component name through the connector's
 * EventLogger and passes a BinderConnection wrapping the received binder to
 * ServiceConnector.handle. The other branch logs and passes an ActionRunner instead. Each branch
 * fetches the logger from the connector through ServiceConnector.handle before logging.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The methods of this class invoke methods of a {@link ServiceConnector} object.
 */
public final class ServiceBinder implements ServiceConnection {

    /**
     * Receives both the logger lookups and the connection objects built in each branch.
     */
    public final ServiceConnector connectionHandler;

    public ServiceBinder(ServiceConnector connectionHandler) {
        this.connectionHandler = connectionHandler;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        doDispatch(276521, name, service);
    }

    private Object doDispatch(int opcode, Object... a) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2479:
                ((EventLogger) ServiceConnector.handle(52565, connectionHandler)).dispatch(
                        311586,
                        NameDecoder.decodeName("",
                                ((short) (KeySource.getKey() ^ 28087))), new Object[]{
                                ((ComponentName) (a[0]))
                        });
                // The binder from a[1] is wrapped together with this object, so the connector
                // receives a BinderConnection rather than the raw IBinder.
                ServiceConnector.handle(33801, connectionHandler, new BinderConnection(this,
                        ((IBinder) (a[1]))));
                break;
            case 2481: {
                EventLogger logger = (EventLogger) ServiceConnector.handle(52565, connectionHandler);
                // The component name goes to the logger as the single element of the argument
                // array.
                Object[] args = new Object[]{
                        ((ComponentName) (a[0]))
                };
                short key = (short) (SeedTable.getCachedIndex() ^ 14108);
                // Decode the log message.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                    index++;
                }
                logger.dispatch(131394, new String(codes, 0, index), args);
                ServiceConnector.handle(33801, connectionHandler, new ActionRunner(this));
                break;
            }
        }
        return null;
    }

    public Object dispatch(int opcode, Object... a) {
        return doDispatch(opcode, a);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        doDispatch(306555, name);
    }
}
