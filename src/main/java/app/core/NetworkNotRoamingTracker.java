/*
 * Tracks a NOT_ROAMING network constraint on top of KeyedValueHolder. It checks whether a
 * WorkSpec's output data requires the NOT_ROAMING network type, and decides from a CardFlags
 * object whether that requirement is unmet. The log tag is decoded at class load and passed
 * through LogTagHelper. The constructor takes a NetworkMonitor2 from a ServiceLocator2 built from
 * the context and the executor.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

public class NetworkNotRoamingTracker extends KeyedValueHolder {
    public static final String LOG_TAG;

    static {
        short s = (short) (PcgRandom.getInt() ^ 0xffffceb3);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            is[i] = mapper.fromIndex(mapper.toIndex(codePoint) - (s + i));
            i++;
        }
        LOG_TAG = (String) LogTagHelper.dispatchStatic(157678, new String(is, 0, i));
    }

    private Object dispatchInternal(int caseValue, Object... args) {
        int key = caseValue % (0xcf39c92e ^ ConfigFlags.getIntKey());
        switch (key) {
            case 1:
                // Compares by identity, which holds for enum constants; a null type simply yields
                // false.
                return (NetworkType) ((WorkSpec) args[0]).outputData.dispatch(307830) == NetworkType.NOT_ROAMING;
            case 2:
                return ((Boolean) dispatch(289065, (CardFlags) args[0])).booleanValue();
            case 7:
                CardFlags cardFlags = (CardFlags) args[0];
                // Below API 24 a message is logged, only one flag is consulted, and its negation
                // is returned.
                if (Build.VERSION.SDK_INT < 24) {
                    LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                    logger.dispatch(142653, LOG_TAG, DecryptorUtils.decryptStringWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xffff9c67), (short) (MersenneRandom.nextInt() ^ 0xffffd445)), new Throwable[0]);
                    return !(Boolean) cardFlags.dispatch(213979);
                }
                // From API 24 on, the result is true when either of the two flags is false.
                return !(Boolean) cardFlags.dispatch(48803) || !(Boolean) cardFlags.dispatch(322847);
            default:
                return super.dispatch(key, args);
        }
    }

    public NetworkNotRoamingTracker(Context context, Dispatchable3 taskExecutor) {
        super((NetworkMonitor2) ((ServiceLocator2) ServiceLocator2.dispatchStatic(146412, context, taskExecutor)).dispatch(101361));
    }

    @Override
    public Object dispatch(int caseValue, Object... args) {
        return dispatchInternal(caseValue, args);
    }

    @Override
    public boolean matches(Object workSpec) {
        return (Boolean) dispatchInternal(255274, workSpec);
    }
}
