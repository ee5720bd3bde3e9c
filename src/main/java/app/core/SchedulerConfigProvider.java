/*
 * Supplies a SchedulerConfig from a provider of Dispatchable. get goes through dispatch, which
 * reads a Dispatchable from the stored provider and passes it to dispatchStatic. That asks
 * SchedulerConfigFactory for the config and runs the result through a not-null check. create
 * builds an instance through the same static dispatcher.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerConfigProvider implements TypedCallback {
    public final ValueProvider3<Dispatchable> factory;

    public SchedulerConfigProvider(ValueProvider3<Dispatchable> valueProvider3) {
        this.factory = valueProvider3;
    }

    // Routes a call to the step selected by its key.
    @Override
    public Object dispatch(int i, Object... varArgs) {
        SchedulerConfig schedulerConfig;
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 1:
                // The Dispatchable is read from the provider when this case runs, not when the
                // instance is built.
                schedulerConfig = (SchedulerConfig) dispatchStatic(315339, (Dispatchable) this.factory.get());
                break;
            case 1086:
                // Case 1086 calls dispatch again with another key and casts its result.
                schedulerConfig = (SchedulerConfig) dispatch(176439, new Object[0]);
                break;
            default:
                return null;
        }
        return schedulerConfig;
    }

    // Routes a static call to the step selected by its key.
    public static Object dispatchStatic(int i, Object... varArgs) {
        Object obj;
        switch (i % (0xcf39c92e ^ DispatchKey.seed())) {
            case 3:
                // The factory result is passed to Preconditions7.checkNotNullWithMessage with a
                // message from ConfigStrings.decode before it is returned.
                obj = (SchedulerConfig) Preconditions7.checkNotNullWithMessage((SchedulerConfig) SchedulerConfigFactory.dispatchStatic(311583, (Dispatchable) varArgs[0]),
                        ConfigStrings.decode("", (short) (ConfigCipherKey.value() ^ 0x23b4)));
                break;
            case 4:
                // Case 4 is the construction path that create uses; unmatched keys yield null,
                // which create casts and returns.
                obj = new SchedulerConfigProvider((ValueProvider3) varArgs[0]);
                break;
            default:
                return null;
        }
        return obj;
    }

    public static SchedulerConfigProvider create(ValueProvider3<Dispatchable> valueProvider3) {
        return (SchedulerConfigProvider) dispatchStatic(180196, valueProvider3);
    }

    @Override
    public Object get() {
        return dispatch(143738, new Object[0]);
    }
}
