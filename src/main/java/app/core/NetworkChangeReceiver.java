/*
 * Listens for system broadcasts for a ConnectivityListener and hands the results back to it. One
 * branch builds an IntentFilter and registers this receiver on the host's context. The filter has
 * one action, plus a second one when the host's extraActionEnabled flag is set. onReceive sends
 * each broadcast to another branch, which compares the intent's action with two decoded names: one
 * match forwards a boolean extra to the host, and the other forwards the active network info.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * The owning listener supplies the context and flag for registration and receives every result
     * through its dispatch method.
     */
    public final ConnectivityListener host;

    private Object handleEvent(int passedKey, Object[] args) {
        switch (passedKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                IntentFilter filter = new IntentFilter();
                short intKeyXor = (short) (SeedProvider.getIntKey() ^ 0xffffe8c6);
                int[] decodedChars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i = 0;
                while (iterator.hasNext()) {
                    int encodedCharCode = iterator.next();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(encodedCharCode);
                    int encodedCharOffset = codeStrategy.offset(encodedCharCode);
                    short[] shortArray = ShortTable.table;
                    // Each input code point yields one output code point, combining its offset
                    // with a ShortTable entry picked by i modulo the table length; i ends as the
                    // output length.
                    decodedChars[i] = codeStrategy.shift(encodedCharOffset - (shortArray[i % shortArray.length] ^ intKeyXor + i));
                    i++;
                }
                filter.addAction(new String(decodedChars, 0, i));
                // The second action is added only when the host sets extraActionEnabled; otherwise
                // the filter carries just the first.
                if (host.extraActionEnabled) {
                    short intKeyRandom = (short) (SecureRandomSource.nextInt2() ^ 0x1c55);
                    String encodedString2 =
                            CodecUtils.decodeWithKey("", intKeyRandom);
                    filter.addAction(encodedString2);
                }
                Context applicationContext = host.context;
                applicationContext.registerReceiver(this, filter);
                return null;
            }
            case 3: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // A null intent ends handling with no call to the host.
                if (intent == null) {
                    return null;
                }
                String action = intent.getAction();

                String encodedAction = CodecUtils.decodeWithKeys("",
                        (short) (SeedProvider.getIntKey() ^ 0xffffe2e4), (short) (SeedProvider.getIntKey() ^ 0xffffb019));

                if (encodedAction.equals(action)) {
                    String key3 =
                            HashUtils.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0x2843));
                    // The boolean is forwarded only when the extra is present, so a broadcast
                    // without it leaves the host untouched.
                    if (intent.hasExtra(key3)) {
                        boolean extra = intent.getBooleanExtra(key3, false);
                        host.dispatch(356631, Boolean.valueOf(extra));
                        return null;
                    } else {
                        return null;
                    }
                } else {
                    short key4 = (short) (SlotTable.mainClassHash() ^ 0x7c9);
                    String actionName =
                            ReflectionHelper.decodeString("", key4);
                    // An action matching neither name is ignored.
                    if (!actionName.equals(action)) {
                        return null;
                    } else {
                        short key5 = (short) (SeedGenerator.nextInt() ^ 0x1356);
                        short xorKey4 = (short) (SeedGenerator.nextInt() ^ 0x54f3);
                        int[] serviceChars = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int n = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CodeStrategy strategy = CodeStrategy.forCode(codePoint);
                            serviceChars[n] = strategy.shift(strategy.offset(codePoint) - (key5 + n) - xorKey4);
                            n++;
                        }
                        // The service name comes from a similar per-character loop keyed by two
                        // SeedGenerator values and the index. The active network info it yields
                        // may be null and is passed to the host as is.
                        ConnectivityManager cm = (ConnectivityManager) Dispatcher5.getSystemService(context, new String(serviceChars, 0, n));
                        host.dispatch(360389, cm.getActiveNetworkInfo());
                        return null;
                    }
                }
            }
            default:
                return null;
        }
    }

    public NetworkChangeReceiver(ConnectivityListener connectivityListener) {
        host = connectivityListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Context and intent are packed in that order, because the receiving branch reads them as
        // args[0] and args[1].
        handleEvent(221489, new Object[]{context, intent});
    }

    public Object dispatch(int key, Object... args) {
        return handleEvent(key, args);
    }
}
