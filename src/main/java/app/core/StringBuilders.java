/*
 * Static StringBuilder helpers. newBuilder returns a new builder, and appendRepeated appends a
 * decoded item a given number of times with a decoded separator between neighbouring items. Both
 * go through dispatchBuilderOps with fixed opcodes. EMPTY is a shared zero-length String array.
 */
package app.core;

public class StringBuilders {

    /**
     * Has no elements that could change, so this one instance can be reused wherever an empty
     * array is needed.
     */
    public static final String[] EMPTY = new String[0];

    public static StringBuilder newBuilder() { return (StringBuilder) dispatchBuilderOps(206473); }

    public static Object dispatchBuilderOps(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ DispatchKey.value())) {
            case 2: {
                // Appends the decoded item count times, separated by the decoded separator.
                StringBuilder builder = (StringBuilder) args[0];
                // A count of zero or less skips the loop and appends nothing.
                int count = (Integer) args[1];
                for (int i = 0; i < count; i++) {
                    // The keys are drawn again on each iteration, so the item text is decoded
                    // afresh on every pass.
                    short key = (short) (SeededRandom.nextSecureInt() ^ 0x19E5);
                    short key2 = (short) (SeededRandom.nextSecureInt() ^ 0x5D24);
                    int[] codes = new int["".length()];
                    CharStream cs = new CharStream("");
                    int j = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        CodeStrategy strategy = CodeStrategy.forCode(c);
                        int pos = strategy.offset(c);
                        codes[j] = strategy.shift(pos - (key + j) + key2);
                        j++;
                    }
                    builder.append(new String(codes, 0, j));
                    // The separator goes only between items: a count of 3 appends item, separator,
                    // item, separator, item, which is two separators.
                    if (i < count - 1) {
                        short key3 = (short) (SeedTable.getCachedIndex() ^ 0x3A85);
                        short key2f = (short) (SeedTable.getCachedIndex() ^ 0x17BB);
                        int[] codes2 = new int["".length()];
                        CharStream cs2 = new CharStream("");
                        int j2 = 0;
                        while (cs2.hasNext()) {
                            int c2 = cs2.nextChar();
                            CodeStrategy strategy2 = CodeStrategy.forCode(c2);
                            int pos2 = strategy2.offset(c2);
                            // The separator has its own scheme: the index times one key, XORed
                            // with the other key, added to the character's offset.
                            codes2[j2] = strategy2.shift((j2 * key2f ^ key3) + pos2);
                            j2++;
                        }
                        builder.append(new String(codes2, 0, j2));
                    }
                }
                return null;
            }
            case 3:
                return new StringBuilder();
            default:
                break;
        }
        return null;
    }

    public static void appendRepeated(StringBuilder b, int count) { dispatchBuilderOps(221488, b, count); }
}
