/*
 * Argument and state checks gathered in one static dispatcher: each branch checks its arguments
 * and either throws or returns a value. Codes are reduced modulo a SeedProvider-derived divisor.
 * The two public checkNotNull overloads pass fixed codes, and an unmatched value returns null
 * without checking anything.
 */
package app.core;

import java.util.Locale;

public final class Preconditions3 {

    public static Object dispatch(int code, Object... args) {
        int key = SeedProvider.getIntKey();

        Object result = null;

        switch (code % (key ^ 0xcf39c92e)) {
            case 1: {
                // Throws IllegalArgumentException with String.valueOf of the message, so a null
                // message becomes the text "null".
                boolean expression = (boolean) args[0];
                Object errorMessage = args[1];
                if (!expression) {
                        throw new IllegalArgumentException(String.valueOf(errorMessage));
                    }
                result = null;
                break;
            }
            case 2: {
                // Range check with both ends included: index is returned when start <= index <=
                // end. Example: index 5, start 0, end 4 throws the upper-bound message, and index
                // -1 with start 0 throws the lower-bound message.
                int index = (int) args[0];
                int start = (int) args[1];
                int end = (int) args[2];
                String desc = (String) args[3];
                if (index >= start) {
                    if (index > end) {
                        // desc, start and end are formatted with Locale.US, so the numbers in the
                        // message do not change with the device locale.
                        Object[] formatArgs = {desc, start, end};
                        String message = String.format(Locale.US,
                                MessageDecoder.decode("",
                                (short) (SaltProvider.getSalt() ^ 0xd1c), (short) (SaltProvider.getSalt() ^ 0x2b7d)), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                    result = index;
                    break;
                }
                // Reached only when index < start. The format text is built by shifting each code
                // point through CharCodec with a shift-derived base plus its position.
                Object[] formatArgs = {desc, start, end};
                short base = (short) (ShiftProvider.getShift() ^ 0xffffa863);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromValue(base + length + codec.toValue(codePoint));
                    length++;
                }
                String message = String.format(Locale.US, new String(codes, 0, length), formatArgs);
                throw new IllegalArgumentException(message);
            }
            case 3: {
                int index = (int) args[0];
                // Rejects negative values without a message; zero passes and is returned.
                if(index < 0){
                        throw new IllegalArgumentException();
                    }
                result = index;
                break;
            }
            case 4: {
                int index = (int) args[0];
                String message = (String) args[1];
                // The same non-negative check, but the given message is used, and it may be null.
                if(index < 0){
                        throw new IllegalArgumentException(message);
                    }
                result = index;
                break;
            }
            case 5: {
                int data = (int) args[0];
                int flags = (int) args[1];
                // Passes when data has no bits outside flags. Example: data 0x5 with flags 0x7
                // gives 0x7 and returns 5. Data 0x8 with flags 0x7 gives 0xF and throws, with both
                // values shown in hex in the message.
                if ((data | flags) != flags) {
                        throw new IllegalArgumentException(PackageMetadata.decodeNameFromVersion("", (short) (CipherSeed.getSeed() ^ 0xffffff24))
                                + Integer.toHexString(data)
                                + Stub.decodeText("", (short) (SaltProvider.getSalt() ^ 0x4ffc), (short) (SaltProvider.getSalt() ^ 0x6289))
                                + Integer.toHexString(flags)
                                + StringHelper.restoreString("", (short) (SaltProvider.getSalt() ^ 0x654c)));
                    }
                result = data;
                break;
            }
            case 6: {
                result = args[0];
                // Calling getClass() on a null reference throws NullPointerException, so this acts
                // as a null check without a message.
                result.getClass();
                break;
            }
            case 7: {
                Object reference = args[0];
                Object errorMessage = args[1];
                // A null reference throws NullPointerException with String.valueOf of the message;
                // otherwise the same reference is returned.
                if (reference == null) {
                        throw new NullPointerException(String.valueOf(errorMessage));
                    }
                result = reference;
                break;
            }
            case 8: {
                boolean expression = (boolean) args[0];
                String message = (String) args[1];
                // State check: throws IllegalStateException with the given message when the
                // expression is false; returns null otherwise.
                if (!expression) {
                        throw new IllegalStateException(message);
                    }
                result = null;
                break;
            }
            default:
                break;
        }

        return result;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference) {
        return (T) dispatch(0x19A9E, reference);
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails. The message is converted
     *                     to a string using {@link String#valueOf(Object)}
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return (T) dispatch(0x2BFE7, reference, errorMessage);
    }
}
