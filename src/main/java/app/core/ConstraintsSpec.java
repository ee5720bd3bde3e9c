/*
 * Holds scheduling constraints that are changed through op-coded dispatch branches. By default no
 * network, battery, charging, idle or storage condition is required, and both delays are unset.
 * The setter branches return this so calls can be chained. The build branch instead returns a
 * NetworkConstraints made from this holder.
 */
package app.core;

import androidx.work.NetworkType;

import java.util.concurrent.TimeUnit;

public final class ConstraintsSpec {
    public boolean batteryNotLow;
    public boolean deviceIdle;
    public NetworkType networkType;
    public boolean charging;
    public boolean storageNotLow;
    public long initialDelayMillis;
    public long maxLatencyMillis;
    public UriRequestSet contentTriggers;

    public ConstraintsSpec() {
        this.batteryNotLow = false;
        this.deviceIdle = false;
        this.networkType = NetworkType.NOT_REQUIRED;
        this.charging = false;
        this.storageNotLow = false;
        // -1 marks initialDelayMillis and maxLatencyMillis as unset.
        this.initialDelayMillis = -1L;
        this.maxLatencyMillis = -1L;
        this.contentTriggers = new UriRequestSet();
    }

    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0xcf39c92e ^ DispatchSeed.value())) {
            case 1:
                // Hands this holder to NetworkConstraints and returns that new object instead of
                // this.
                return new NetworkConstraints(this);
            case 2: {
                NetworkType type = (NetworkType) args[0];
                networkType = type;
                break;
            }
            case 3: {
                boolean b = (Boolean) args[0];
                batteryNotLow = b;
                break;
            }
            case 4: {
                long n = (Long) args[0];
                TimeUnit timeUnit = (TimeUnit) args[1];
                // TimeUnit.toMillis converts the amount, so 5 with SECONDS stores 5000. Results
                // that would overflow saturate at Long.MAX_VALUE or Long.MIN_VALUE.
                initialDelayMillis = timeUnit.toMillis(n);
                break;
            }
            default:
                // Unmatched codes return null rather than this, so a chained call on the result
                // would need a null check.
                return null;
        }
        return this;
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }
}
