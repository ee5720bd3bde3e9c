/*
 * Runs a Callable on whatever thread executes this Runnable, then hands its result to a
 * ValueConsumer by posting a ConsumerTask to the stored Handler. The callback therefore runs on
 * that Handler's thread. run forwards to dispatch, which picks the work case by the code's
 * remainder with the ConfigFlags key.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Callable;

public class CallableTask2<T> implements Runnable{
    public Callable<T> callable;
    public ValueConsumer<T> callback;
    public Handler handler;

    public CallableTask2(Handler handler,Callable<T> callable,ValueConsumer<T> callback) {
        this.callable=callable;
        this.callback=callback;
        this.handler=handler;
    }

    @Override
    public void run() {
        dispatch(250560,new Object[0]);
    }

    public Object invokeDispatch(int callId, Object... args) {
        return dispatch(callId,args);
    }

    private Object dispatch(int callId, Object... args) {
        switch (callId % (0xcf39c92e ^ ConfigFlags.getIntKey())) {
            case 2796: {
                Object result = null;
                try {
                    // The callable runs synchronously here; posting happens only after it has
                    // returned or thrown.
                    result = callable.call();
                } catch (Exception e) {
                    // A failed call is delivered as a null result.
                }
                ValueConsumer<T> callback = this.callback;
                // A ConsumerTask is posted in both outcomes; after a failure it carries a null
                // result.
                handler.post(new ConsumerTask(this,callback,result));
                return null;
            }
            default:return null;
        }
    }
}
