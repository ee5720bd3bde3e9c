package app.core;

import android.content.Context;
import android.content.IntentFilter;

/**
 * An {@link ObservableValue} fed by broadcasts: while tracked, a {@link ForwardingReceiver}
 * registered for the subclass's intent filter (1) hands each intent to the subclass (2).
 */
public abstract class BaseReceiver<T> extends ObservableValue<T> {
    private final ForwardingReceiver receiver = new ForwardingReceiver(this);

    public BaseReceiver(Context context, Dispatchable3 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public void startTracking() {
        context.registerReceiver(receiver, (IntentFilter) dispatch(127637));
    }

    @Override
    public void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
