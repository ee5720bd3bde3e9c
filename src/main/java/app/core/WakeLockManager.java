/*
 * Creates tagged wake locks and reports those still held. Each lock made through wakeLockAction is
 * recorded with its tag in a weak map, so an entry vanishes once its lock is garbage-collected.
 * Another action copies the map and logs a message, under the shared lockTag, for each recorded
 * lock that is currently held. Access to the map is synchronized on the map itself.
 */
package app.core;

import android.content.Context;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WakeLockManager {
    /**
     * Weak keys mean this registry does not keep a lock alive; it only tracks locks that callers
     * still reference.
     */
    public static final WeakHashMap<WakeLock, String> heldLocks;
    /**
     * Set once at class load by passing a decoded string through LogTagHelper.
     */
    public static final String lockTag;

    static {
        short nextInt = (short) (MersenneRandom.nextInt() ^ 0xffffcc6d);
        short nextInt2 = (short) (MersenneRandom.nextInt() ^ 0xffffb980);
        int[] resultArray18 = new int["".length()];
        int key = 0;
        CharStream cs17 = new CharStream("");
        while (cs17.hasNext()) {
            int cipheredChar = cs17.nextChar();
            CodeStrategy cs = CodeStrategy.forCode(cipheredChar);
            resultArray18[key] = cs.shift(cs.offset(cipheredChar) - (nextInt + key) - nextInt2);
            key++;
        }
        lockTag = (String) LogTagHelper.dispatchStatic(0x267ee, new String(resultArray18, 0, key));
        heldLocks = new WeakHashMap<>();
    }

    public static Object wakeLockAction(int key, Object... paramsArray) {
        WakeLock wakeLock = null;
        int width = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (width) {
            // Expects a Context and a String suffix; the PowerManager is looked up through the
            // application context, not the context passed in.
            case 3: { Context applicationContext = ((Context) paramsArray[0]).getApplicationContext();
                short nextInt3 = (short) (SeedGenerator.nextInt() ^ 0xa17);
                int[] resultArray16 = new int["".length()];
                int key3 = 0;
                CharStream cs15 = new CharStream("");
                while (cs15.hasNext()) {
                    int cipheredChar2 = cs15.nextChar();
                    CodeStrategy cs6 = CodeStrategy.forCode(cipheredChar2);
                    resultArray16[key3] = cs6.shift(cs6.offset(cipheredChar2) - (nextInt3 + key3));
                    key3++;
                }
                PowerManager powerManager = (PowerManager) applicationContext.getSystemService(new String(resultArray16, 0, key3));
                StringBuilder stringBuilder2 = new StringBuilder();
                short nextInt4 = (short) (SeedGenerator.nextInt() ^ 0x3a03);
                short nextInt5 = (short) (SeedGenerator.nextInt() ^ 0x2fa3);
                int[] resultArray17 = new int["".length()];
                int key4 = 0;
                CharStream cs16 = new CharStream("");
                while (cs16.hasNext()) {
                    int cipheredChar3 = cs16.nextChar();
                    CodeStrategy cs7 = CodeStrategy.forCode(cipheredChar3);
                    resultArray17[key4] = cs7.shift((cs7.offset(cipheredChar3) - (nextInt4 + key4)) + nextInt5);
                    key4++;
                }
                // The lock tag is a decoded prefix followed by the caller's suffix, and this full
                // tag is what gets logged later.
                String wakeLockTag = stringBuilder2.append(new String(resultArray17, 0, key4)).append(((String) paramsArray[1])).toString();
                // Flag 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the
                // screen may turn off; the lock is returned without being acquired.
                wakeLock = powerManager.newWakeLock(1, wakeLockTag);
                WeakHashMap<WakeLock, String> locks = heldLocks;
                synchronized (locks) {
                    locks.put(wakeLock, wakeLockTag);
                }
                return wakeLock;
            }

            // Copies the map under its lock and then iterates the copy, so the isHeld checks and
            // the logging run without holding the lock, and new registrations cannot disturb the
            // iteration.
            case 2: { Map<WakeLock, String> creatingLock = new HashMap<>();
                WeakHashMap<WakeLock, String> locks = heldLocks;
                synchronized (locks) {
                    creatingLock.putAll(locks);
                }
                Set<WakeLock> keys = creatingLock.keySet();
                Iterator<WakeLock> it = keys.iterator();
                while (it.hasNext()) {
                    WakeLock id = it.next();
                    // Null keys and locks already released are skipped.
                    if ((id != null) && (id.isHeld())) {
                        String writeString = String.format(PermissionHelper.decodeScrambled("", (short) (SecureRandomSource.nextInt2() ^ 0x27cf), (short) (SecureRandomSource.nextInt2() ^ 0x3d3d)), new Object[]{creatingLock.get(id)});
                        ((LogTagHelper) LogTagHelper.dispatchStatic(0x28540)).dispatch(0x4cfcd, lockTag, writeString, new Throwable[0]);
                    }
                }
            }

            // Case 2 falls through to here and returns the still-null wakeLock, as any unmatched
            // key does; case 3 returns before reaching it.
            default: { return wakeLock; }
        }
    }
}
