/*
 * Records throwables suppressed under a key throwable in a SuppressionMap, through the id-keyed
 * handle dispatcher. Suppressing a throwable under itself raises IllegalArgumentException, and a
 * null throwable raises NullPointerException. Both messages come from codec helpers seeded by
 * MersenneRandom or SeedGenerator.
 */
package app.core;

public final class SuppressingThrowable extends ThrowableBase {
    public final SuppressionMap suppressed;

    public SuppressingThrowable() {
        this.suppressed = new SuppressionMap();
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                Throwable keyThrowable = (Throwable) args[0];
                Throwable t = (Throwable) args[1];

                // Identity is compared first by reference, so a null key with a null t lands in
                // the IllegalArgumentException branch, not the null branch.
                if (t != keyThrowable) {
                    if (t != null) {
                        // Adds t to the collection that suppressedFor returns for keyThrowable.
                        this.suppressed.suppressedFor(keyThrowable).add(t);
                    } else {
                        String msg = StringCodec.decodeWithMask("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffdef9),
                                (short) (MersenneRandom.nextInt() ^ 0xffffd58e));
                        throw new NullPointerException(msg);
                    }
                } else {
                    String msg = decodeName_SuppressingThrowable_1();
                    throw new IllegalArgumentException(msg, t);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * Builds the self-suppression message by shifting each CharStream code by the key plus its
     * index.
     */
    private static String decodeName_SuppressingThrowable_1() {
        short key = (short) (SeedGenerator.nextInt() ^ 0x6bd0);
        int[] chars = new int["".length()];
        int i = 0;
        CharStream cursor = new CharStream("");
        while (cursor.hasNext()) {
            int c = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(c);
            int offset = strategy.offset(c);
            chars[i] = strategy.shift(key + i + offset);
            i++;
        }
        return new String(chars, 0, i);
    }
}
