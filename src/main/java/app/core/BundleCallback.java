/*
 * Callback interface, extending Android's IInterface, through which Bundle-carrying notifications
 * about progress, results, errors, batches and state changes are delivered to an implementer, plus
 * a generic entry point that takes an integer code and arbitrary arguments.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public abstract interface BundleCallback extends IInterface {
    public abstract void onProgress(Bundle bundle);

    public abstract void onSuccess(Bundle bundle);

    public abstract void onStarted(Bundle bundle);

    public abstract void onFinished();

    public abstract void onError(int code);

    public abstract void onCompleted(Bundle first, Bundle second);

    public abstract void onWarning(Bundle bundle);

    public abstract void onDisconnect();

    public abstract void onUpdate(Bundle first, Bundle second);

    public abstract void onResult(Bundle first, Bundle second);

    public abstract void onEvent(int code, Bundle bundle);

    public abstract void onBatch(List<Bundle> bundles);

    public abstract void onStateChanged(int code);

    /**
     * Generic entry point; what each code does is left to the implementer.
     */
    public abstract Object dispatch(int code, Object... args);
}
