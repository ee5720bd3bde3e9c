/*
 * A task that, when executed, sends one request to a remote service for its owner and hands the
 * reply to a ReviewInfoTask bound to the second completion source. The first completion source
 * goes to the base class; the second is the one failed if the remote call throws. Execution and
 * every other call go through one numbered dispatch, and unmatched numbers pass to the superclass.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class RemoteCall extends CallbackTask {

    public final InAppReview owner;
    public final TaskCompletionSource2 callback2;

    public RemoteCall(InAppReview inAppReview, TaskCompletionSource2 callback, TaskCompletionSource2 callback2) {
        super(callback);
        this.owner = inAppReview;
        this.callback2 = callback2;
    }

    private Object dispatchCall(int n, Object... args) {
        int key = n % (0xcf39c92e ^ DispatchKey.value());
        switch(key) {
            case 1: {
                try {
                    // The service is fetched from the owner's review manager when the task runs,
                    // not when it is built.
                    RemoteService service = this.owner.reviewManager.getService();
                    String packageName = (String)InAppReview.dispatchStatic(304078, this.owner);
                    short seed = (short)(LogMask.value() ^ 0x20d3);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int code = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int offset = strategy.offset(code);
                        short[] table = ShortTable.table;
                        chars[index] = strategy.shift(offset - (table[index % table.length] ^ seed + index));
                        ++index;
                    }
                    // Text assembled from the stream, a shared table and a seed, then handed to
                    // ResourceTable to build the Bundle sent with the request.
                    String name = new String(chars, 0, index);
                    service.sendRequest(packageName, (Bundle)ResourceTable.dispatch(165179, name), new ReviewInfoTask(this.owner, this.callback2));
                } catch (RemoteException e) {
                    // On RemoteException the failure is logged with the owner's package name and
                    // delivered to the second completion source wrapped in a RuntimeException;
                    // nothing is rethrown.
                    LogTag logTag = (LogTag)InAppReview.dispatchStatic(364143);
                    Object[] logArgs = {(String)InAppReview.dispatchStatic(304078, this.owner)};
                    logTag.invoke(131393, e,
                            CodecUtils.decodeWithKey("",
                            (short)(LabelMask.value() ^ 0x261c)), logArgs);
                    this.callback2.invoke(191458, new RuntimeException(e));
                } return null;
            }
            // The superclass receives the reduced remainder key, not the original n.
            default: return super.invoke(key, args);
        }
    }

    @Override
    public Object invoke(int n, Object... args) {
        return this.dispatchCall(n, args);
    }

    @Override
    public final void execute()
    {
        this.dispatchCall(180193);
    }
}
