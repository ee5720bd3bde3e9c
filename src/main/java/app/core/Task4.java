/*
 * Abstract base for tasks that merge a list of WorkManager Data objects into one through combine.
 * create loads a subclass by its fully qualified class name through reflection, and on failure it
 * logs the message prefix followed by that name under logTag. logTag is built once, in the static
 * initializer, by shifting code points and passing the result through LogTagHelper.
 */
package app.core;

import androidx.work.Data;

import java.util.List;

public abstract class Task4 {
    public static final String logTag;

    static {
        // Each offset is raised by twice seed plus the code point's index.
        short seed = (short) (TaskSeed.get() ^ 0xffff841a);
        int[] codes = new int["".length()];
        CodePointReader codeReader = new CodePointReader("");
        int index = 0;
        while (codeReader.hasNext()) {
            int codePoint = codeReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            codes[index] = shifter.fromOffset(seed + seed + index + shifter.toOffset(codePoint));
            index++;
        }
        logTag = (String) LogTagHelper.dispatchStatic(157678, new String(codes, 0, index));
    }

    public static Task4 create(String str) {
        return (Task4) dispatchCreate(97613, str);
    }

    // Instantiates the named subclass by reflection; logs and returns null on failure.
    public static Object dispatchCreate(int fieldId, Object... args) {
        switch (fieldId % (0xcf39c92e ^ DispatchSeed.get())) {
            case 9:
                {
                    String str = (String) args[0];
                    Task4 task4;
                    try {
                        // Needs a public no-argument constructor; a class that is not a Task4
                        // fails the cast with ClassCastException, which is caught like the rest,
                        // but errors such as ExceptionInInitializerError from forName are not.
                        task4 = (Task4) Class.forName(str).newInstance();
                    } catch (Exception e) {
                        LogTagHelper logger = (LogTagHelper) LogTagHelper.dispatchStatic(165184);
                        StringBuilder builder = new StringBuilder();
                        short seed = (short) (PrimarySeed.get() ^ 0x54e2);
                        int[] codes = new int["".length()];
                        CodePointReader codeReader = new CodePointReader("");
                        int index = 0;
                        while (codeReader.hasNext()) {
                            int codePoint = codeReader.next();
                            CharShifter shifter = CharShifter.forCodePoint(codePoint);
                            // Each offset of the prefix is lowered by twice seed plus index, and
                            // the requested class name is appended after the prefix.
                            codes[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (seed + seed + index));
                            index++;
                        }
                        logger.dispatch(11264, logTag, builder.append(new String(codes, 0, index)).append(str).toString(), new Throwable[]{e});
                        task4 = null;
                    }
                    return task4;
                }
            default:
                return null;
        }
    }

    public abstract Object dispatch(int fieldId, Object... args);

    public abstract Data combine(List<Data> list);
}
