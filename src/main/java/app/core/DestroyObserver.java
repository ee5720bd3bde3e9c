/*
 * Lifecycle GeneratedAdapter that disposes an AttributeStore when its owner is destroyed.
 * callMethods packs its arguments with a selector and sends them through the same private handler
 * that MTC exposes.
 */
package app.core;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DestroyObserver implements GeneratedAdapter {
    public final AttributeStore callback;

    public DestroyObserver(AttributeStore attributeStore) {
        this.callback = attributeStore;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean z, MethodCallsLogger logger) {
        handleStateChange(68062, owner, event, z, logger);
    }

    @Override
    public Object MTC(int i, Object... objArr) {
        return handleStateChange(i, objArr);
    }

    private Object handleStateChange(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 490:
                {
                    LifecycleOwner owner = (LifecycleOwner) objArr[0];
                    Lifecycle.Event event = (Lifecycle.Event) objArr[1];
                    // When z is true, nothing in this branch runs.
                    boolean z = ((Boolean) objArr[2]).booleanValue();
                    MethodCallsLogger logger = (MethodCallsLogger) objArr[3];
                    boolean z2 = logger != null;
                    // Only ON_DESTROY is handled; the logger may veto the call.
                    if (!z && event == Lifecycle.Event.ON_DESTROY) {
                        // Without a logger the call always runs. With a logger, approveCall must
                        // accept the method name with call type 1, and it refuses a name and type
                        // it has already recorded, so dispose runs at most once per logger.
                        if (!z2 || logger.approveCall(ReflectionHelper.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0xffffd453)), 1)) {
                            this.callback.dispose();
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
