/*
 * Fans calls out to seven KeyedValueHolder trackers built from one application context and one
 * Dispatchable3, and reports filtered name lists to a ListUpdater. Each public entry point,
 * including invoke, passes a numeric code and arguments to handle, which picks a branch by the
 * code's remainder against a runtime key. The branches can query the trackers for a name, push an
 * iterable into every tracker, signal every tracker, or filter names and forward them to the
 * listener's add or remove methods. Every branch that touches trackers or the listener holds the
 * shared lock.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ChainDispatcher implements ListCallback {
    public static final String TAG;
    /**
     * Order matters: the name query stops at the first tracker that claims a name, so later
     * trackers are not asked.
     */
    public final KeyedValueHolder<?>[] handlers;
    public final ListUpdater listener;
    /**
     * Private monitor shared by the branches of handle, so tracker rebinding and listener updates
     * from different threads run one at a time.
     */
    public final Object lock;

    static {
        // Decodes the log tag at class load time
        short salt = (short) (SaltProvider.getSalt() ^ 19662);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            codes[i] = strategy.shift(salt + i + strategy.codeOf(nextChar));
            i++;
        }
        TAG = (String) LogTagHelper.dispatchStatic(157678, new String(codes, 0, i));
    }

    public ChainDispatcher(Context context, Dispatchable3 dispatchable3, ListUpdater listUpdater) {
        // Only the application context reaches the trackers, so none of them holds the component
        // context that was passed in.
        context = context.getApplicationContext();
        this.listener = listUpdater;
        this.handlers = new KeyedValueHolder[]{new BatteryNotLowTracker(context, dispatchable3), new Adapter(context, dispatchable3), new ConfigurableAdapter(context, dispatchable3), new StorageNotLowTracker(context, dispatchable3), new UnmeteredConstraintController(context, dispatchable3), new NetworkNotRoamingTracker(context, dispatchable3), new BatteryChargingTracker(context, dispatchable3)};
        this.lock = new Object();
    }

    public void bindAll(Iterable<WorkSpec> iterable) {
        handle(120130, iterable);
    }

    @Override
    public void onNamesReady(List<String> list) {
        handle(34454, list);
    }

    // Selects the branch by the remainder of the call code against the runtime key
    private Object handle(int i, Object... args) {
        boolean z = true;
        Object obj = null;
        String str;
        List list;
        Iterable iterable;
        // The divisor is a constant XORed with a runtime key, so which case a code reaches is
        // fixed only once the key is known; unmatched remainders return null.
        switch (i % (-818296530 ^ SeedProvider.getIntKey())) {
            case 1:
                str = (String) args[0];
                synchronized (this.lock) {
                    z = true;
                    for (KeyedValueHolder keyedValueHolder : this.handlers) {
                        // The result starts true and turns false at the first tracker whose 157671
                        // dispatch returns true; that tracker's class name is logged and the loop
                        // stops. Example: if the third of seven trackers matches, the last four
                        // are never asked and false is returned.
                        if (((Boolean) keyedValueHolder.dispatch(157671, str)).booleanValue()) {
                            ((LogTagHelper) LogTagHelper.dispatchStatic(165184)).dispatch(296567, TAG, String.format(ByteScanner.decodeName("", (short) (SeedProvider.getIntKey() ^ -5469), (short) (SeedProvider.getIntKey() ^ -3413)), new Object[]{str, keyedValueHolder.getClass().getSimpleName()}), new Throwable[0]);
                            z = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 2:
                iterable = (Iterable) args[0];
                synchronized (this.lock) {
                    // Three separate passes: every tracker gets a null argument before any gets
                    // the new iterable, and none gets this dispatcher until all have been
                    // replaced.
                    for (KeyedValueHolder dispatch : this.handlers) {
                        dispatch.dispatch(78840, new Object[]{null});
                    }
                    for (KeyedValueHolder refreshTags : this.handlers) {
                        refreshTags.replace(iterable);
                    }
                    for (KeyedValueHolder dispatch2 : this.handlers) {
                        dispatch2.dispatch(352882, this);
                    }
                }
                break;
            case 3:
                synchronized (this.lock) {
                    KeyedValueHolder<?>[] keyedValueHolderArr = this.handlers;
                    int length = keyedValueHolderArr.length;
                    int i2 = 0;
                    while (i2 < length) {
                        keyedValueHolderArr[i2].dispatch(236507);
                        i2++;
                    }
                }
                break;
            case 262:
                list = (List) args[0];
                synchronized (this.lock) {
                    List<String> arrayList = new ArrayList<>();
                    for (String name : (List<String>) list) {
                        // invoke re-enters handle while the lock is held; Java monitors are
                        // reentrant, so a branch that locks again does not block here.
                        if (((Boolean) invoke(367893, name)).booleanValue()) {
                            ((LogTagHelper) LogTagHelper.dispatchStatic(165184)).dispatch(63819, TAG, String.format(ReflectionHelper.decodeStringWithKey("", (short) (SecureRandomSource.nextInt2() ^ 17064)), new Object[]{name}), new Throwable[0]);
                            arrayList.add(name);
                        }
                    }
                    // The listener is called even when no name passed and then receives an empty
                    // list; a null listener skips the call.
                    if (this.listener != null) {
                        this.listener.addItems(arrayList);
                    }
                }
                break;
            case 668:
                list = (List) args[0];
                synchronized (this.lock) {
                    // Removals reach the listener unfiltered, unlike additions.
                    if (this.listener != null) {
                        this.listener.removeItems(list);
                    }
                }
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onNamesUpdated(List<String> list) {
        handle(308090, list);
    }
}
