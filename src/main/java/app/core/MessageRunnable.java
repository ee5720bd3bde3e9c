/*
 * Runnable that holds a MessageRouter and a Message. The only case in runInternal that acts throws
 * an AssertionError whose text ends with the message's what code; any other remainder does
 * nothing.
 */
package app.core;

import android.os.Message;

public class MessageRunnable implements Runnable {
    public final MessageRouter target;
    public final Message message;

    public MessageRunnable(MessageRouter messageRouter, Message message) {
        this.target = messageRouter;
        this.message = message;
    }

    private Object runInternal(int i, Object... objArr) {
        switch (i % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
            case 2796:
                // The text before the what code is decoded with a key from SecureRandomSource.
                throw new AssertionError(PermissionHelper.decodeKeyed("", (short) (SecureRandomSource.nextInt2() ^ 13171)) + this.message.what);
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return runInternal(i, objArr);
    }

    @Override
    public void run() {
        runInternal(74122, new Object[0]);
    }
}
