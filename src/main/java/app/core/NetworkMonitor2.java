/*
 * Tracks the device's network state for an ObservableValue through ConnectivityManager. Either a
 * NetworkMonitor callback is registered with the connectivity service or an
 * ActionBroadcastReceiver is registered on the base context for one intent action. The same
 * dispatchStatic key, 304086, decides which of the two the constructor creates and which one the
 * register and unregister branches use. A CardFlags snapshot is built from the active NetworkInfo,
 * a validation check and a metered check. Keys with no case go on to the superclass dispatch.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkMonitor2 extends ObservableValue {
    public static final String logTag2;
    /**
     * Field initialisers run after the superclass constructor returns, so super.context is already
     * set here; the service name comes from TextDecoder.
     */
    public final ConnectivityManager connectivityManager = (ConnectivityManager) super.context.getSystemService(TextDecoder.decode("",
            (short) (PrimarySeed.get() ^ 0x139c), (short) (PrimarySeed.get() ^ 0x1c23)));
    /**
     * Non-null only when the constructor's API test is true; otherwise receiver is set instead.
     */
    public NetworkMonitor networkCallback;
    public ActionBroadcastReceiver receiver;

    static {
        // The tag is built one code point at a time: each offset is lowered by key plus the code
        // point's index, raised by bias, and then passed through LogTagHelper.
        short key = (short) (SecondarySeed.get() ^ 0x5101);
        short bias = (short) (SecondarySeed.get() ^ 0x165a);
        int[] codes = new int["".length()];
        CodePointReader codeReader = new CodePointReader("");
        int index = 0;
        while (codeReader.hasNext()) {
            int codePoint = codeReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (key + index) + bias);
            index++;
        }
        logTag2 = (String) LogTagHelper.dispatchStatic(157678, new String(codes, 0, index));
    }

    /**
     * Exactly one of networkCallback and receiver is created, and the start and stop branches
     * repeat the same test, so they always touch the object that exists.
     */
    public NetworkMonitor2(Context context, Dispatchable3 config) {
        super(context, config);
        if ((Boolean) dispatchStatic(304086)) {
            this.networkCallback = new NetworkMonitor(this);
        } else {
            this.receiver = new ActionBroadcastReceiver(this);
        }
    }

    // Tells whether the network callback API (Android 7.0, API 24) is available.
    public static Object dispatchStatic(int fieldId, Object... args) {
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 12:
                return Build.VERSION.SDK_INT >= 24;
            default:
                return null;
        }
    }

    private Object dispatchTracker(int fieldId, Object... args) {
        Object result = null;
        int key = fieldId % (0xcf39c92e ^ DispatchSeed.get());
        switch (key) {
            case 1:
                {
                    // A null NetworkInfo makes connected false and, below, makes notRoaming false
                    // too.
                    NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
                    boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    boolean validated = (Boolean) dispatch(202719);
                    boolean metered = (Boolean) NetworkUtils.isMetered(247765, this.connectivityManager);
                    boolean notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
                    // CardFlags takes its four booleans in this order: connected, validated,
                    // metered, not roaming.
                    result = new CardFlags(connected, validated, metered, notRoaming);
                    break;
                }
            case 2:
                result = (CardFlags) dispatch(37541);
                break;
            case 3:
                {
                    boolean validated = false;
                    try {
                        Network activeNetwork = this.connectivityManager.getActiveNetwork();
                        NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
                        // Capability 16 is NET_CAPABILITY_VALIDATED; null capabilities, as when
                        // there is no active network, give false.
                        validated = (networkCapabilities == null || !networkCapabilities.hasCapability(16)) ? false : true;
                    } catch (SecurityException e) {
                        LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                        Throwable[] errors = {e};
                        logger.dispatch(225242, logTag2,
                                LineDecoder.decode("",
                                (short) (MessageSeed.get() ^ 0x5c4f)), errors);
                    }
                    result = validated;
                    break;
                }
            case 5:
                result = (CardFlags) dispatch(168932);
                break;
            case 8:
                {
                    // Callback path: logs, then registers networkCallback through
                    // NetworkCallbacks.call; an IllegalArgumentException or SecurityException is
                    // logged, so tracking simply stays off rather than failing the caller.
                    if ((Boolean) dispatchStatic(304086)) {
                        try {
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            short seed = (short) (PrimarySeed.get() ^ 0x1659);
                            int[] codes = new int["".length()];
                            CodePointReader codeReader = new CodePointReader("");
                            int index = 0;
                            while (codeReader.hasNext()) {
                                int codePoint = codeReader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                // Each offset is raised by three times seed plus the code point's
                                // index.
                                codes[index] = shifter.fromOffset(seed + seed + seed + index + shifter.toOffset(codePoint));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            logger.dispatch(45049, logTag2, message, new Throwable[0]);
                            NetworkCallbacks.call(198963, this.connectivityManager, this.networkCallback);
                        } catch (IllegalArgumentException | SecurityException e) {
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            Throwable[] errors = {e};
                            short seed = (short) (DispatchSeed.get() ^ 0xffffe03a);
                            short step = (short) (DispatchSeed.get() ^ 0xffffe20e);
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader codeReader = new CodePointReader("");
                            int index = 0;
                            while (codeReader.hasNext()) {
                                int codePoint = codeReader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                short[] table = SeedTable.values;
                                // Because + binds tighter than ^, the table entry, cycled by
                                // index, is XORed with seed + seed + index * step, and the result
                                // is added to the offset.
                                codes[index] = shifter.fromOffset((table[index % table.length] ^ seed + seed + index * step) + offset);
                                index++;
                            }
                            logger.dispatch(63820, logTag2, new String(codes, 0, index), errors);
                        }
                        // Ends the callback path, so the receiver registration below runs only
                        // when the API test is false.
                        break;
                    }
                    LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    Throwable[] errors = new Throwable[0];
                    short seed = (short) (SecondarySeed.get() ^ 0x61);
                    short bias = (short) (SecondarySeed.get() ^ 0xed4);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader codeReader = new CodePointReader("");
                    int index = 0;
                    while (codeReader.hasNext()) {
                        int codePoint = codeReader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        // Each offset is raised by seed plus index and lowered by bias.
                        codes[index] = shifter.fromOffset(seed + index + shifter.toOffset(codePoint) - bias);
                        index++;
                    }
                    logger.dispatch(225241, logTag2, new String(codes, 0, index), errors);
                    short filterSeed = (short) (ReceiverSeed.get() ^ 0xffffd040);
                    int[] actionCodes = new int[""
                            .length()];
                    CodePointReader actionReader = new CodePointReader("");
                    int actionIndex = 0;
                    while (actionReader.hasNext()) {
                        int codePoint = actionReader.next();
                        CharShifter shifter = CharShifter.forCodePoint(codePoint);
                        // The single intent action is built by raising each offset by filterSeed
                        // plus its index, and the receiver is then registered for it on the base
                        // context.
                        actionCodes[actionIndex] = shifter.fromOffset(filterSeed + actionIndex + shifter.toOffset(codePoint));
                        actionIndex++;
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    super.context.registerReceiver(this.receiver, new IntentFilter(action));
                    break;
                }
            case 9:
                {
                    // Mirrors the start branch; unregisterNetworkCallback throws
                    // IllegalArgumentException when the callback is not registered, and that is
                    // logged here, not thrown.
                    if ((Boolean) dispatchStatic(304086)) {
                        try {
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            String message = WordDecoder.decode("",
                                    (short) (DispatchSeed.get() ^ 0xffffdbf4));
                            logger.dispatch(56311, logTag2, message, new Throwable[0]);
                            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
                        } catch (IllegalArgumentException | SecurityException e) {
                            LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                            Throwable[] errors = {e};
                            short seed = (short) (CallbackSeed.get() ^ 0x56b4);
                            short bias = (short) (CallbackSeed.get() ^ 0x19f8);
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader codeReader = new CodePointReader("");
                            int index = 0;
                            while (codeReader.hasNext()) {
                                int codePoint = codeReader.next();
                                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                                // Each offset is raised by seed, index and bias.
                                codes[index] = shifter.fromOffset(seed + index + shifter.toOffset(codePoint) + bias);
                                index++;
                            }
                            logger.dispatch(11264, logTag2, new String(codes, 0, index), errors);
                        }
                        break;
                    }
                    LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    Throwable[] errors = new Throwable[0];
                    logger.dispatch(262781, logTag2,
                            PhraseDecoder.decode("",
                            (short) (ReceiverSeed.get() ^ 0xffffe278)), errors);
                    // This call is not wrapped; unregisterReceiver throws IllegalArgumentException
                    // for a receiver that is not registered, so stopping without a prior start
                    // reaches the caller.
                    super.context.unregisterReceiver(this.receiver);
                    break;
                }
            default:
                // The superclass receives the reduced key, not the original fieldId.
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int fieldId, Object... args) {
        return dispatchTracker(fieldId, args);
    }

    @Override
    public Object getState() {
        // Passes a fixed key, so the result is whatever branch that key reduces to, or the
        // superclass's answer.
        return dispatchTracker(15021);
    }

    @Override
    public void startTracking() {
        // Passes 8 unreduced, and stopTracking passes 9; both go through the same modulo as every
        // other key.
        dispatchTracker(8);
    }

    @Override
    public void stopTracking() {
        dispatchTracker(9);
    }
}
