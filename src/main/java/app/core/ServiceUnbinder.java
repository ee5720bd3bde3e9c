/*
 * A CallbackTask whose execute step tears down a service connection held by a ServiceConnector.
 * Every access to the connector goes through ServiceConnector.handle with numeric codes, and codes
 * with no case here go on to the CallbackTask dispatch.
 */
package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;

public final class ServiceUnbinder extends CallbackTask {
    public final ServiceConnector serviceHolder;

    public ServiceUnbinder(ServiceConnector connector) {
        super();
        this.serviceHolder = connector;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        int op = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 1:
                // All work is skipped when this handle call returns no IInterface.
                if ((IInterface) ServiceConnector.handle(337868, serviceHolder) != null) {
                    LogTag logger = (LogTag) ServiceConnector.handle(52565, serviceHolder);
                    Object[] logArgs = new Object[0];
                    // Rebuild the message text from its scrambled form
                    short key = (short) (SeedGenerator.nextInt() ^ 0x4708);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each code point is shifted back by the key XORed with its position, so
                        // equal characters at different offsets map to different results.
                        codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
                        count++;
                    }
                    logger.dispatch(213982, new String(codes, 0, count), logArgs);
                    ((Context) ServiceConnector.handle(105123, serviceHolder)).unbindService((ServiceConnection) ServiceConnector.handle(105122, serviceHolder));
                    ServiceConnector.handle(108885, serviceHolder);
                    ServiceConnector.handle(322861, serviceHolder, null);
                    ServiceConnector.handle(86360, serviceHolder);
                }
                return null;
            default:
                // The reduced op, not the original code, goes to the superclass.
                return super.dispatch(op, args);
        }
    }

    @Override
    public final void execute() {
        dispatch(213979, new Object[0]);
    }

}
