/*
 * Handles incoming push messages: it logs the sender, copies the message's data map into a Bundle,
 * and logs that Bundle with one of two messages chosen by a check in AnalyticsHelper. Both
 * onMessageReceived and MTC lead into handleMessage, which picks its branch from the ID modulo a
 * value derived from SeedProvider. toBundle reaches createBundle the same way.
 */
package app.core;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the push notifications sent by the server
 */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        handleMessage(22530, message);
    }

    @Override
    public Object MTC(int method, Object... args) {
        return handleMessage(method, args);
    }

    private Object handleMessage(int method, Object... args) {
        // Unmatched calls pass this reduced index to the superclass, not the original ID.
        int methodIndex = method % (SeedProvider.getIntKey() ^ 0xcf39c92e);
        switch (methodIndex) {
            case 6:
                RemoteMessage message = (RemoteMessage) args[0];
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (ShiftProvider.getKey() ^ 0x24c9);
                short prefixOffset = (short) (ShiftProvider.getKey() ^ 0x4847);
                int[] prefixChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each prefix character is the code point's codec index plus the key and its
                    // position, minus the offset.
                    prefixChars[length] = codec.fromIndex(prefixKey + length + codec.toIndex(codePoint) - prefixOffset);
                    length++;
                }

                // The sender text goes after the assembled prefix, and an empty argument array is
                // passed because the bundle does not exist yet.
                EventDispatcher2.dispatch(161424,
                        builder
                                .append(new String(prefixChars, 0, length))
                                .append(
                                        message.getFrom()
                                )
                                .toString(),
                        new Object[0]
                );

                Bundle bundle = toBundle(message.getData());

                // The Boolean result picks which message goes with the bundle; a null result would
                // fail when unboxed.
                if ((Boolean) AnalyticsHelper.dispatchImpl(330357, bundle)) {
                    Object[] logArgs = {bundle};
                    EventDispatcher2.dispatch(161424,
                            PermissionHelper.decodeKeyed("", (short) (KeySource.getKey() ^ 0x4ab9)),
                            logArgs);
                } else {
                    Object[] logArgs = {bundle};
                    EventDispatcher2.dispatch(161424,
                            ReflectionHelper.decodeStringWithKey("", (short) (SaltProvider.getKey() ^ 0x46c0)),
                            logArgs);
                }
                return null;
            default:
                return super.MTC(methodIndex, args);
        }
    }

    public static Object createBundle(int method, Object... args) {
        switch (method % (SeedProvider.getIntKey() ^ 0xcf39c92e)) {
            case 23:
                Map<String, String> data = (Map<String, String>) args[0];
                // The Bundle starts with a capacity equal to the entry count, and each value is
                // stored as a String under its original key.
                Bundle bundle = new Bundle(data.size());
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                return bundle;
            default:
                return null;
        }
    }

    public static Bundle toBundle(Map<String, String> data) {
        // Returns null if 352899 does not reduce to the copying branch, and that null would reach
        // handleMessage.
        return (Bundle) createBundle(352899, data);
    }
}
