/*
 * Answers thread questions: whether the current thread has a looper, whether that looper is the
 * main looper, and whether the thread's name starts with a prefix built from a string. The looper
 * and the name check are captured in field initialisers, so each instance describes the thread
 * that constructed it, not the thread calling it. The public methods pass a call code to
 * dispatchCheck, which reduces it modulo a key-derived value to pick a case. One case throws
 * IllegalStateException when a condition fails.
 */
package app.core;

import android.os.Looper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class MainThreadChecker implements ThreadGuard {
    public static Object hasThreadNamePrefix(int i, Object... objArr) {
        // Which case a code reaches depends on SeedProvider.getIntKey(); Java's % keeps the sign
        // of the dividend, so positive codes give non-negative remainders.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 4: {
                String name = Thread.currentThread().getName();
                boolean z;
                // A null thread name counts as not matching, rather than throwing.
                if (name != null) {
                    short mask = (short) (PcgRandom.getInt() ^ 0xffffc47a);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int code = charStream.next();
                        CodeStrategy forCode = CodeStrategy.forCode(code);
                        int offset = forCode.offset(code);
                        short[] table = ShortTable.table;
                        iArr[i2] = forCode.shift((table[i2 % table.length] ^ mask + mask + i2) + offset);
                        i2++;
                    }
                    z = name.startsWith(new String(iArr, 0, i2));
                } else {
                    z = false;
                }
                return z;
            }
            default:
                // Unmatched codes return null, and a caller that casts and unboxes that result
                // gets a NullPointerException.
                return null;
        }
    }

    /**
     * A mutable static shared by every instance; when true, case 670 treats any thread that has a
     * looper as the main thread.
     */
    @SuppressFBWarnings({"MS_SHOULD_BE_FINAL", "MS_CANNOT_BE_FINAL"})
    public static boolean forceMainThread = false;
    /**
     * Looper.myLooper() is null on a thread that never prepared a looper, so cases 3 and 670 test
     * for null before using it.
     */
    public final Looper looper = Looper.myLooper();
    public final boolean isNamedThread = (Boolean) hasThreadNamePrefix(349126);

    private Object dispatchCheck(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                bool = this.looper != null;
                break;
            case 328: {
                String str = (String) objArr[0];
                // Re-enters dispatchCheck for the looper check first, then throws if that check
                // fails or if the constructing thread's name matched; the message joins the caller
                // text and built pieces, or is empty when the caller is null.
                boolean isInitialized = ((Boolean) dispatchCheck(289061)).booleanValue();
                short mask = (short) (SeedGenerator.key() ^ 0x244);
                int[] iArr = new int["\f".length()];
                CharStream charStream = new CharStream("\f");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int code = charStream.next();
                    CodeStrategy forCode = CodeStrategy.forCode(code);
                    iArr[i2] = forCode.shift((mask ^ i2) + forCode.offset(code));
                    i2++;
                }
                String decoded = new String(iArr, 0, i2);
                if (!isInitialized) {
                    throw new IllegalStateException(str != null ? str + decoded + AppUtils.decryptString("", (short) (SlotTable.mainClassHash() ^ 0xa19)) : "");
                }
                if (this.isNamedThread) {
                    throw new IllegalStateException(str != null ? str + decoded + CodecUtils.decodeWithKey("", (short) (SeedGenerator.key() ^ 0x18bc)) : "");
                }
                // bool stays null, so on success this case returns null rather than a Boolean.
                break;
            }
            case 501:
                // Short-circuits: isNamedThread is read only when the looper check is true.
                bool = Boolean.valueOf(((Boolean) dispatchCheck(289061)).booleanValue() && !this.isNamedThread);
                break;
            case 670:
                // With forceMainThread false, a looper equal to the main looper gives true, while
                // a background thread with its own looper gives false.
                bool = Boolean.valueOf(this.looper != null && (forceMainThread || this.looper == Looper.getMainLooper()));
                break;
        }
        return bool;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCheck(i, objArr);
    }

    public MainThreadChecker() {
    }

    public void checkThread(String caller) {
        dispatchCheck(191782, caller);
    }

    public boolean isOnMainThread() {
        return ((Boolean) dispatchCheck(90766)).booleanValue();
    }

    public boolean isInitialized() {
        return ((Boolean) dispatchCheck(304575)).booleanValue();
    }
}
