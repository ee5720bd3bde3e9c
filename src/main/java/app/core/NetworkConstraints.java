/*
 * Holds job constraints: a network type, four requirement flags, a set of content URI triggers and
 * two trigger delays. Instances come from the defaults, from a copy of another instance, or from a
 * ConstraintsSpec builder. Every getter and setter, as well as equals and hashCode, runs through
 * one code switch reached by both dispatch and invoke. equals and hashCode read the same eight
 * fields, so equal instances hash alike.
 */
package app.core;

import android.os.Build;

import androidx.work.NetworkType;

public final class NetworkConstraints {

    /**
     * Built once at class load from whatever ConstraintsSpec's dispatch returns for this code. Its
     * fields stay writable, so any setter call changes it for every reader.
     */
    public static final NetworkConstraints DEFAULT = (NetworkConstraints) new ConstraintsSpec().dispatch(266535);
    public UriRequestSet contentUriTriggers;
    public NetworkType networkType;
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    public long triggerContentUpdateDelay;
    public long triggerMaxContentDelay;

    /**
     * Defaults are no network requirement, all flags false, both delays -1 and an empty trigger
     * set, and the other constructors start from the same values.
     */
    public NetworkConstraints() {
        this.networkType = NetworkType.NOT_REQUIRED;
        this.triggerContentUpdateDelay = -1;
        this.triggerMaxContentDelay = -1;
        this.contentUriTriggers = new UriRequestSet();
    }

    /**
     * The trigger set is taken by reference, so the copy and the source share one UriRequestSet
     * and changes to it show in both; the set created just above is discarded.
     */
    public NetworkConstraints(NetworkConstraints other) {
        this.networkType = NetworkType.NOT_REQUIRED;
        this.triggerContentUpdateDelay = -1;
        this.triggerMaxContentDelay = -1;
        this.contentUriTriggers = new UriRequestSet();
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.networkType = other.networkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.triggerContentUpdateDelay = other.triggerContentUpdateDelay;
        this.triggerMaxContentDelay = other.triggerMaxContentDelay;
    }

    /**
     * Below API 24 the trigger set stays empty and both delays stay -1, whatever the builder
     * holds.
     */
    public NetworkConstraints(ConstraintsSpec builder) {
        this.networkType = NetworkType.NOT_REQUIRED;
        this.triggerContentUpdateDelay = -1;
        this.triggerMaxContentDelay = -1;
        this.contentUriTriggers = new UriRequestSet();
        this.requiresCharging = builder.charging;
        this.requiresDeviceIdle = builder.deviceIdle;
        this.networkType = builder.networkType;
        this.requiresBatteryNotLow = builder.batteryNotLow;
        this.requiresStorageNotLow = builder.storageNotLow;
        // Content URI triggers and their delays are only taken over from API 24 on.
        if (Build.VERSION.SDK_INT >= 24) {
            this.contentUriTriggers = builder.contentTriggers;
            this.triggerContentUpdateDelay = builder.initialDelayMillis;
            this.triggerMaxContentDelay = builder.maxLatencyMillis;
        }
    }

    /**
     * Cases 1 to 9 read a field and cases 10 to 17 replace one. Setters expect args[0] boxed as
     * the matching type (UriRequestSet, NetworkType, Boolean or Long), otherwise the cast throws
     * ClassCastException.
     */
    private Object dispatchImpl(int code, Object... args) {
        switch (code % (-818296530 ^ SeedProvider.getIntKey())) {
            case 1:
                return this.contentUriTriggers;
            case 2:
                return this.networkType;
            case 3:
                return Long.valueOf(this.triggerContentUpdateDelay);
            case 4:
                return Long.valueOf(this.triggerMaxContentDelay);
            case 5:
                // Reports true when the Integer the trigger set returns for this query code is
                // above zero.
                return Boolean.valueOf(((Integer) this.contentUriTriggers.invoke(217735)).intValue() > 0);
            case 6:
                return Boolean.valueOf(this.requiresBatteryNotLow);
            case 7:
                return Boolean.valueOf(this.requiresCharging);
            case 8:
                return Boolean.valueOf(this.requiresDeviceIdle);
            case 9:
                return Boolean.valueOf(this.requiresStorageNotLow);
            case 10:
                this.contentUriTriggers = (UriRequestSet) args[0];
                return null;
            case 11:
                this.networkType = (NetworkType) args[0];
                return null;
            case 12:
                this.requiresBatteryNotLow = ((Boolean) args[0]).booleanValue();
                return null;
            case 13:
                this.requiresCharging = ((Boolean) args[0]).booleanValue();
                return null;
            case 14:
                this.requiresDeviceIdle = ((Boolean) args[0]).booleanValue();
                return null;
            case 15:
                this.requiresStorageNotLow = ((Boolean) args[0]).booleanValue();
                return null;
            case 16:
                this.triggerContentUpdateDelay = ((Long) args[0]).longValue();
                return null;
            case 17:
                this.triggerMaxContentDelay = ((Long) args[0]).longValue();
                return null;
            case 973:
                boolean matches;
                Object other = args[0];
                if (this == other) {
                    return Boolean.valueOf(true);
                }
                // Only an object of exactly this class can match, so null or any other class gives
                // false.
                if (other == null || NetworkConstraints.class != other.getClass()) {
                    matches = false;
                } else {
                    matches = true;
                }
                if (!matches) {
                    return Boolean.valueOf(false);
                }
                NetworkConstraints that = (NetworkConstraints) other;
                // All scalar fields are compared before the trigger set, so the set's equals runs
                // only when they all match. networkType is compared by identity, which is exact
                // for enum constants.
                if (this.requiresCharging != that.requiresCharging || this.requiresDeviceIdle != that.requiresDeviceIdle || this.requiresBatteryNotLow != that.requiresBatteryNotLow || this.requiresStorageNotLow != that.requiresStorageNotLow || this.triggerContentUpdateDelay != that.triggerContentUpdateDelay || this.triggerMaxContentDelay != that.triggerMaxContentDelay || this.networkType != that.networkType) {
                    matches = false;
                }
                if (!matches) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(this.contentUriTriggers.equals(that.contentUriTriggers));
            case 1793:
                // Uses the usual multiply-by-31 chain, folding each long to an int by XOR of its
                // two halves. A delay of -1 folds to 0, because 0xFFFFFFFFFFFFFFFF XOR
                // 0x00000000FFFFFFFF leaves only high bits, and a delay of 5 folds to 5.
                return Integer.valueOf(((((((((((((((this.networkType.hashCode() * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31) + ((int) (this.triggerContentUpdateDelay ^ (this.triggerContentUpdateDelay >>> 32)))) * 31) + ((int) (this.triggerMaxContentDelay ^ (this.triggerMaxContentDelay >>> 32)))) * 31) + this.contentUriTriggers.hashCode()));
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    public Object invoke(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode each send a fixed code through the same switch and unbox what it
        // returns.
        return ((Boolean) dispatchImpl(282523, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(242049, new Object[0])).intValue();
    }
}
