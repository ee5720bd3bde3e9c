/*
 * Tracks a state taken from broadcast intents and reports it through a selector-driven dispatch
 * switch. One case builds an IntentFilter for two decoded action names. Another case reads a
 * received intent and passes TRUE or FALSE to updateState for those two actions. A third case
 * reads the current sticky broadcast for the same filter to work out the state on demand.
 * Selectors that match none of these cases go to BaseReceiver.dispatch, so the superclass handles
 * the rest.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ConnectivityMonitor extends BaseReceiver {
    /**
     * Computed once when the class loads, by handing a decoded string to LogTagHelper's static
     * dispatch. The result is used as the tag for the log line in the receive case.
     */
    public static final String logTag = (String) LogTagHelper.dispatchStatic(157678, new Object[]{ByteScanner.decodeChars("", (short) (SeedTable.getCachedIndex() ^ 0x3cc9))});

    public ConnectivityMonitor(Context context, Dispatchable3 dispatchable3) {
        super(context, dispatchable3);
    }

    private Object dispatchMonitor(int i, Object... objArr) {
        // The remainder is kept in index because the default branch passes this reduced value, not
        // the raw selector, on to the superclass.
        int index = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 1: {
                // Each action name is rebuilt one character at a time. Each code is shifted by two
                // key-derived shorts and by its position, so both names must be decoded in this
                // order before they are added.
                IntentFilter intentFilter = new IntentFilter();
                short intKey = (short) (SeedProvider.getIntKey() ^ 0xffff84fb);
                short intKey2 = (short) (SeedProvider.getIntKey() ^ 0xffffb499);
                int[] decoded = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int code = charStream.nextCode();
                    CodeStrategy codeStrategyForCode = CodeStrategy.forCode(code);
                    decoded[i2] = codeStrategyForCode.shift((codeStrategyForCode.offset(code) - (intKey + i2)) + intKey2);
                    i2++;
                }
                intentFilter.addAction(new String(decoded, 0, i2));
                short intKey3 = (short) (SeedProvider.getIntKey() ^ 0xffffae0c);
                short intKey4 = (short) (SeedProvider.getIntKey() ^ 0xffff9612);
                int[] decoded2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i3 = 0;
                while (charStream2.hasNext()) {
                    int code2 = charStream2.nextCode();
                    CodeStrategy codeStrategyForCode2 = CodeStrategy.forCode(code2);
                    decoded2[i3] = codeStrategyForCode2.shift((intKey3 ^ (i3 * intKey4)) + codeStrategyForCode2.offset(code2));
                    i3++;
                }
                intentFilter.addAction(new String(decoded2, 0, i3));
                return intentFilter;
            }
            case 2: {
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                // A broadcast with no action is ignored and leaves the state as it was.
                if (intent.getAction() == null) {
                    return null;
                }
                LogTagHelper logHelper = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                // Logs the received action through LogTagHelper, formatted into a decoded
                // template, with an empty Throwable array.
                logHelper.dispatch(360385, logTag, String.format(TextDecoder.decode("", (short) (SeededRandom.nextSecureInt() ^ 0x7355)), new Object[]{intent.getAction()}), new Throwable[0]);
                String action = intent.getAction();
                Boolean state;
                // Matching the first decoded action gives FALSE. Otherwise the action is compared
                // with a second decoded name. An action that matches neither returns early, so
                // updateState is not called.
                if (!action.equals(FileUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x5808), (short) (SeedGenerator.nextInt() ^ 0x136c)))) {
                    short cachedIndex = (short) (SeedTable.getCachedIndex() ^ 0x4aae);
                    short cachedIndex2 = (short) (SeedTable.getCachedIndex() ^ 0x6ec0);
                    int[] decoded3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int i4 = 0;
                    while (charStream3.hasNext()) {
                        int code3 = charStream3.nextCode();
                        CodeStrategy codeStrategyForCode3 = CodeStrategy.forCode(code3);
                        decoded3[i4] = codeStrategyForCode3.shift(cachedIndex + i4 + codeStrategyForCode3.offset(code3) - cachedIndex2);
                        i4++;
                    }
                    if (!action.equals(new String(decoded3, 0, i4))) {
                        return null;
                    }
                    state = Boolean.TRUE;
                } else {
                    state = Boolean.FALSE;
                }
                // Only the two recognised actions reach this call.
                updateState(state);
                return null;
            }
            case 3: {
                Context context = this.context;
                // Rebuilds the filter through the filter-building case, so the on-demand query and
                // the receiver listen for the same actions.
                IntentFilter filter = (IntentFilter) dispatch(127637, new Object[0]);
                // Registering a null receiver returns the current sticky broadcast for the filter,
                // or null if there is none, without keeping any registration.
                Intent intentRegisterReceiver = context.registerReceiver(null, filter);
                // With no sticky broadcast, or one without an action, the state defaults to true.
                if (intentRegisterReceiver == null || intentRegisterReceiver.getAction() == null) {
                    return true;
                }
                String action2 = intentRegisterReceiver.getAction();
                // The same action that sets FALSE in the receive case makes this query return
                // false. The other recognised action returns true, and any other action returns
                // null.
                if (action2.equals(PermissionHelper.decodeKeyed("", (short) (BitSource.nextInt() ^ 0xffff9dfd)))) {
                    return false;
                }
                short nextInt = (short) (SeedGenerator.nextInt() ^ 0x3e14);
                int[] decoded4 = new int["".length()];
                CharStream charStream4 = new CharStream("");
                int i6 = 0;
                while (charStream4.hasNext()) {
                    int code4 = charStream4.nextCode();
                    CodeStrategy codeStrategyForCode4 = CodeStrategy.forCode(code4);
                    decoded4[i6] = codeStrategyForCode4.shift(codeStrategyForCode4.offset(code4) - (nextInt ^ i6));
                    i6++;
                }
                if (!action2.equals(new String(decoded4, 0, i6))) {
                    return null;
                }
                return true;
            }
            case 5:
                // Re-enters dispatch with a fixed selector and casts whatever that case returns to
                // Boolean.
                return (Boolean) dispatch(300323, new Object[0]);
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMonitor(i, objArr);
    }

    @Override
    public Object getState() {
        // Fetches the state through the switch. The remainder of this fixed selector decides which
        // case answers.
        return dispatchMonitor(101363, new Object[0]);
    }
}
