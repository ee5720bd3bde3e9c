/*
 * A ConnectivityManager callback that reacts to a network being lost or changing capabilities.
 * Each event writes a message through the LogTagHelper obtained from its static dispatch, tagged
 * with NetworkMonitor2.logTag2. It then asks the controller for a CardFlags value and passes that
 * value back to the same controller's updateState.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkMonitor
        extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor2 controller;

    public NetworkMonitor(NetworkMonitor2 c) {
        controller = c;
    }

    /**
     * Runs the member selected by a numeric call code.
     */
    public Object dispatch(int code, Object... args) {
        // Indexes 2 and 3 route to the two callbacks, and every path returns null.
        switch (code % (0xcf39c92e ^ DispatchKey.get())) {
            case 2:
                onCapabilitiesChanged((Network) args[0], (NetworkCapabilities) args[1]);
                break;
            case 3:
                onLost((Network) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onLost(Network network) {
        LogTagHelper logger = (LogTagHelper) LogTagHelper.staticDispatch(165184);
        // Both shorts come from MersenneRandom, truncated to 16 bits. Each code point is shifted
        // by the key plus its position, and then by the offset, through the CharCodec chosen for
        // that code point. The codes array is sized to the source length, so length never runs
        // past it.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff9de5);
        short offset = (short) (MersenneRandom.nextInt() ^ 0xffffe1de);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (key + length) + offset);
            length++;
        }
        logger.dispatch(108867, NetworkMonitor2.logTag2, new String(codes, 0, length), new Throwable[0]);
        controller.updateState((CardFlags) controller.dispatch(67573));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        LogTagHelper logger = (LogTagHelper) LogTagHelper.staticDispatch(165184);
        short key = (short) (PcgRandom.getInt() ^ 0xfffff5e0);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.encode(codec.decode(codePoint) - (key + length));
            length++;
        }
        // The rebuilt text serves as a String.format pattern that is filled with the capabilities
        // object.
        logger.dispatch(262781, NetworkMonitor2.logTag2, String.format(new String(codes, 0, length), capabilities), new Throwable[0]);
        controller.updateState((CardFlags) controller.dispatch(240257));
    }
}
