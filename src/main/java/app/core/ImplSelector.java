/*
 * Chooses, once during class initialization, the DispatchBase2 implementation that handles pairs
 * of throwables, and exposes it through IMPL and a static dispatch. The choice reads an integer
 * static field by reflection from a class named at run time: values of 19 or more select
 * SuppressedErrors, and otherwise a system property chooses between FallbackHandler and
 * ErrorPairHandler. A failed lookup is printed to System.err and still reaches the version check,
 * with a null value. Any throwable raised while choosing prints a message and selects
 * ErrorPairHandler.
 */
package app.core;

import java.io.PrintStream;

public final class ImplSelector {
    /**
     * Assigned once in the static block below; every path through that block sets impl first.
     */
    public static final DispatchBase2 IMPL;

    // Picks the implementation from the platform version read through reflection.
    static {
        Integer platformVersion = null;
        String decoded = KeyedDecoder.decodeWithKeys("", (short) (SeedProvider.getIntKey() ^ 0xffffb6a5),
                (short) (SeedProvider.getIntKey() ^ 0xffff8ed9));
        DispatchBase2 impl;
        try {
            Exception lookupError = null;
            try {
                Class<?> buildClass = Class.forName(decoded);
                short labelKey = (short) (PeriodicEvent.getKey() ^ 0x1450);
                int[] labelChars = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int codePoint = labelReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    labelChars[labelLength] = mapper.encode(labelKey + labelLength + mapper.decode(codePoint));
                    labelLength++;
                }
                String label = new String(labelChars, 0, labelLength);
                // Reads a static field, hence the null receiver; a value that is not an Integer
                // throws ClassCastException, which is caught as a lookup failure.
                platformVersion = (Integer) buildClass.getField(label).get(null);
            } catch (Exception error) {
                lookupError = error;
            }
            if (lookupError != null) {
                PrintStream err = System.err;
                err.println(StringDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x52c2)));
                lookupError.printStackTrace(System.err);
            }
            // A null version from a failed lookup takes the else branch, just as a version below
            // 19 does.
            if (platformVersion != null && platformVersion.intValue() >= 19) {
                impl = new SuppressedErrors();
            } else {
                String flag = MaskDecoder.decode("", (short) (PcgRandom.getInt() ^ 0xffffc134),
                        (short) (PcgRandom.getInt() ^ 0xffff8b3d));
                // Boolean.getBoolean is true only when the named system property equals "true",
                // ignoring case; a missing property or any other value gives FallbackHandler.
                impl = !Boolean.getBoolean(flag) ? new FallbackHandler() : new ErrorPairHandler();
            }
        } catch (Throwable runtimeError) {
            // Reached when anything in the selection throws, for example a handler constructor, so
            // initialization falls back to ErrorPairHandler.
            PrintStream out = System.err;
            String fallbackName = ErrorPairHandler.class.getName();
            int length = fallbackName.length();
            // The capacity, the class name length plus 133, is only a sizing hint for the builder.
            StringBuilder sb = new StringBuilder(length + 133);
            short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffd061);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.decode(codePoint);
                short[] table = SeedTable.KEYS;
                messageChars[messageLength] = mapper.encode((table[messageLength % table.length] ^ messageKey + messageKey + messageLength) + offset);
                messageLength++;
            }
            out.println(sb.append(new String(messageChars, 0, messageLength)).append(fallbackName)
                    .append(KeyedDecoder.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x315a))).toString());
            runtimeError.printStackTrace(System.err);
            impl = new ErrorPairHandler();
        }
        IMPL = impl;
        if (platformVersion != null) {
            platformVersion.intValue();
        }
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: {
                Throwable first = (Throwable) args[0];
                Throwable second = (Throwable) args[1];
                // Passes both throwables to the chosen implementation, discards its result and
                // returns null.
                IMPL.invoke(138899, first, second);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
