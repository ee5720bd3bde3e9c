/*
 * A thread that calls a named public static no-argument method by reflection, mixing a running int
 * result before and after the call. The worker resolves the class and method, clears the name
 * fields, and derives an argument from the thread id and decoded numbers. It passes that argument
 * to a decoded helper, folds the return into result, then invokes the target. Its finally block
 * passes a derived seed to another decoded static method, and then removes the returned id from
 * TaskScheduler2.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lombok.SneakyThrows;

public class ReflectiveTask2 extends Thread {
    /**
     * className and methodName are reset to empty strings once the target is resolved, so they
     * hold the names only until then.
     */
    public String className;
    public String methodName;
    /**
     * Carries the mixed value across every step, and ends as the id handed to
     * TaskScheduler2.removeTaskById.
     */
    public int result;
    public long threadId;

    public ReflectiveTask2(int result, String className, String methodName) {
        this.result = result;
        this.className = className;
        this.methodName = methodName;
    }

    @Override
    public void run() {
        invokeTarget();
    }

    @SneakyThrows
    private void invokeTarget() {
        try {
            this.threadId = Thread.currentThread().getId();
            // The value is shifted left by 7, dropping its top bits, then XORed with a constant.
            // For example, a starting value of 1 gives 0x80 ^ 0xf357a541 = 0xf357a5c1.
            result = (result << 7) ^ 0xf357a541;

            Class<?> cls = Class.forName(className);
            Method m = cls.getMethod(methodName);

            this.methodName = "";
            this.className = "";

            // The pre-call value is kept so that the helper's return is XORed onto it rather than
            // onto anything changed later.
            int saved = result;
            // n depends on the low 8 bits of the thread id, so the derived argument varies from
            // thread to thread.
            int n = 0x8fc77 ^ (int) (this.threadId & 0xff);

            short radixKey = (short) (SaltProvider.getSalt() ^ 0x3ded);
            int[] radixCodes = new int["".length()];
            CodePointReader radixReader = new CodePointReader("");
            int radixLength = 0;
            while (radixReader.hasNext()) {
                int codePoint = radixReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                radixCodes[radixLength] = codec.fromOffset(codec.toOffset(codePoint)
                        - (radixKey + radixKey + radixKey + radixLength));
                radixLength++;
            }
            // The decoded text is read as hex, and only its low four bits plus one are kept, so
            // the radix falls in the range 1 to 16.
            int radix = (Integer.parseInt(new String(radixCodes, 0, radixLength), 16) & 0xf) + 1;

            short shiftBase = (short) (SeedTable.getCachedIndex() ^ 0x59da);
            short shiftStep = (short) (SeedTable.getCachedIndex() ^ 0x2918);
            int[] shiftCodes = new int["".length()];
            CodePointReader shiftReader = new CodePointReader("");
            int shiftLength = 0;
            while (shiftReader.hasNext()) {
                int codePoint = shiftReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                shiftCodes[shiftLength] = codec.fromOffset(codec.toOffset(codePoint)
                        - (shiftLength * shiftStep ^ shiftBase));
                shiftLength++;
            }
            // The decoded text is parsed in that radix and then shifted right arithmetically by 18
            // bits.
            int shift = Integer.parseInt(new String(shiftCodes, 0, shiftLength), radix) >> 18;

            // The argument works out to n*n + n + shift*n*4n + 4n*(n<<shift), with int overflow
            // wrapping. For example, n=1 and shift=0 give 1+1+0+4*1 = 6.
            int arg = n * n + n;
            arg = arg + shift * n * (n << 2);
            arg = arg + (n << 2) * (n << shift);

            short classKey = (short) (PcgRandom.getInt() ^ 0xfffff22b);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Unlike the other loops, this one raises each offset by twice the key plus the
                // index.
                classCodes[classLength] = codec.fromOffset(classKey + classKey + classLength
                        + codec.toOffset(codePoint));
                classLength++;
            }
            Class<?> helper = Class.forName(new String(classCodes, 0, classLength));

            String getterName = ReflectionHelper.decodeStringWithKey("",
                    (short) (SaltProvider.getSalt() ^ 0x16d9));

            Method target = helper.getDeclaredMethod(getterName, int.class);
            Object value;
            try {
                target.setAccessible(true);
                // The helper is static, so it is invoked with a null receiver. Its own exception
                // is unwrapped and rethrown.
                value = target.invoke(null, arg);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            result = saved ^ (Integer) value;
            // The target is invoked only after the helper call has succeeded and result has been
            // updated.
            m.invoke(null);

        } catch (InvocationTargetException e) {
            // An exception thrown by the target is rethrown unchecked. Any other Exception from
            // the lookups or calls above is swallowed, and execution falls through to the finally
            // block.
            SneakyThrow.throwUnchecked(e.getTargetException());
        } catch (Exception e) {
            // other failures of the call are ignored
        } finally {
            // The seed mixes result with 0x9c shifted by the low four bits of the thread id. For
            // example, low bits of 3 give 0x9c<<3 = 0x4e0.
            int seed = result ^ (0x9c << (int) (this.threadId & 0xf));

            Class<?> scheduler = Class.forName(ProtoUtil.decodeStringOffset("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffe8f9),
                    (short) (MersenneRandom.nextInt() ^ 0xffffc101)));

            short base = (short) (SeedTable.getCachedIndex() ^ 0x7597);
            short step = (short) (SeedTable.getCachedIndex() ^ 0x1280);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[nameLength % keys.length];
                int mixedKey = nameLength * step + base;
                // Each index draws a key from KeyTable.KEYS, cycling by index modulo the table
                // length. That key is XORed with index*step+base, and the result is subtracted
                // from the offset.
                nameCodes[nameLength] = codec.fromOffset(codec.toOffset(codePoint) - (mixedKey ^ tableKey));
                nameLength++;
            }

            Method update = scheduler.getDeclaredMethod(new String(nameCodes, 0, nameLength), int.class);
            Object updated;
            try {
                update.setAccessible(true);
                updated = update.invoke(null, seed);
            } catch (InvocationTargetException e) {
                // Any Throwable thrown in this finally block replaces one that was already in
                // flight from the try block.
                throw e.getCause();
            }
            // The helper's return is assigned to result and passed as the task id in the same
            // expression.
            TaskScheduler2.removeTaskById(result = (Integer) updated);
        }
    }
}
