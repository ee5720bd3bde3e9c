package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receiver built on BaseReceiver that tracks a boolean state from broadcasts. One case builds the
 * IntentFilter with two actions. Another logs each received action and calls updateState with true
 * or false for the two recognised actions, ignoring others. A third reads the current sticky
 * broadcast to work out the state on demand; getState reaches it through handle, and unknown
 * selectors go to the base receiver.
 */
public class PowerStateReceiver extends BaseReceiver {
    public static final String tag;

    static {
        // The log tag is computed once, when the class loads, and is shared by every instance.
        tag = (String) LogTagHelper.dispatchStatic(157678, new Object[]{PackageMetadata
                .decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb16b), (short) (MersenneRandom.nextInt() ^ 0xffffe3dd))});
    }

    public PowerStateReceiver(Context context, Dispatchable3 dispatchable) {
        super(context, dispatchable);
    }

    // Unknown selectors are passed to the base receiver in reduced form.
    private Object handle(int id, Object... args) {
        Object result = null;
        Boolean state;
        boolean ready;
        int selector = id % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (selector) {
            case 1:
                IntentFilter filter = new IntentFilter();
                result = filter;
                short key = (short) (PcgRandom.getInt() ^ 0xffffa874);
                int[] codes = new int["".length()];

                CharStream stream = new CharStream("");
                int index = 0;

                while (stream.hasMore()) {
                    int codePoint = stream.nextCode();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);

                    int dtime = codeStrategy.offset(codePoint);

                    // Each code point is shifted forward by the key plus its position to form the
                    // first action name.
                    codes[index] = codeStrategy.shift(key + index + dtime);

                    ++index;
                }
                String chars = new String(codes, 0, index);
                filter.addAction(chars);
                short key2 = (short) (SeededRandom.nextSecureInt() ^ 0x763c);
                int[] codes2 = new int["".length()];

                CharStream stream2 = new CharStream("");
                int index2 = 0;

                while (stream2.hasMore()) {
                    int codePoint2 = stream2.nextCode();
                    CodeStrategy codeStrategy2 = CodeStrategy.forCode(codePoint2);

                    codes2[index2] = codeStrategy2
                            .shift(codeStrategy2.offset(codePoint2) - (key2 ^ index2));
                    ++index2;
                }
                String chars2 = new String(codes2, 0, index2);
                filter.addAction(chars2);
                break;
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // A broadcast with no action is ignored and nothing is logged.
                if (intent.getAction() == null) {
                    return null;
                }

                LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184, new Object[0]);

                String tag = PowerStateReceiver.tag;
                Object[] formatArgs = {intent.getAction()};
                logger.dispatch(135145, tag,
                        String.format(ByteScanner.decodeName("", (short) (SeedProvider.getIntKey() ^ 0xffffeb4d), (short) (SeedProvider.getIntKey() ^ 0xffff832b)), formatArgs),
                        new Throwable[0]);

                String action = intent.getAction();
                action.hashCode();
                short actionKey = (short) (SeedProvider.getIntKey() ^ 0xffffb6f9);
                int[] codes3 = new int["".length()];


                CharStream stream3 = new CharStream("");
                int index4 = 0;
                while (stream3.hasMore()) {
                    int codePoint = stream3.nextCode();
                    CodeStrategy codeStrategy = CodeStrategy.forCode(codePoint);

                    int dtime = codeStrategy.offset(codePoint);

                    short[] shortTable = ShortTable.table;
                    codes3[index4] = codeStrategy.shift(dtime
                            + (actionKey + actionKey + index4 ^ shortTable[index4 % shortTable.length]));
                    ++index4;
                }
                String decode = new String(codes3, 0, index4);
                // The first recognised action sets true and the second sets false; any other
                // action leaves the state unchanged.
                if (!action.equals(decode)) {

                    if (!action.equals(PackageMetadata.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffd294)))) {
                        break;
                    }

                    state = Boolean.FALSE;
                } else {
                    state = Boolean.TRUE;
                }

                this.updateState(state);
                break;
            case 3:
                IntentFilter batteryFilter = new IntentFilter(AppUtils.decryptString("", (short) (PcgRandom.getInt() ^ 0xffffd512)));
                // Passing a null receiver registers nothing and just returns the current sticky
                // intent for the filter, or null if there is none.
                Intent batteryIntent = this.context.registerReceiver(null, batteryFilter);
                ready = false;
                // With no sticky intent the state is unknown: it logs and returns null, not false.
                if (batteryIntent == null) {
                    LogTagHelper logger2 = (LogTagHelper) LogTagHelper.dispatchStatic(165184, new Object[0]);
                    String tag2 = PowerStateReceiver.tag;
                    Throwable[] throwables = new Throwable[0];

                    logger2.dispatch(180194, tag2, CodecUtils.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0xffff83fe)), throwables);
                    return null;
                }

                // -1 is the default when this extra is absent.
                int extra = batteryIntent.getIntExtra(CodecUtils.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 0x2ee6), (short) (SeededRandom.nextSecureInt() ^ 0x47d4)), -1);

                // Both extras default to -1, so if both are missing the ratio is -1 / -1 = 1.0. A
                // zero divisor gives infinity or NaN under float division, and NaN fails the test
                // below.
                float ratio = (float) batteryIntent.getIntExtra(HashUtils.decodeName("", (short) (SecureRandomSource.nextInt2() ^ 0x10e0)), -1) / (float) batteryIntent.getIntExtra(ReflectionHelper.decodeString("", (short) (SeedProvider.getIntKey() ^ 0xffffce71)), -1);
                // Either condition makes the state true. Example: 20 / 100 = 0.2 passes; 10 / 100
                // = 0.1 passes only when the first extra equals 1.
                if (extra == 1 || ratio > 0.15F) {
                    ready = true;
                }

                return ready;
            case 5:
                // Returns whatever the selector 337863 path yields, cast to Boolean.
                result = (Boolean) this.invoke(337863);
                break;
            default:
                return super.invoke(selector, args);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return this.handle(id, args);
    }

    @Override
    public Object getState() {
        return this.handle(349127);
    }
}
