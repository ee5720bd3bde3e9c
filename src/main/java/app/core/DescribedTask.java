/*
 * Runs as a Task3 whose public entries all go through one keyed handler: the key's remainder
 * modulo a SeedProvider-derived value picks a case, and one case builds a string character by
 * character from a CharStream. run discards the handler's result and toString returns it, so
 * toString yields null when the remainder picks no string-building case.
 */
package app.core;

public final class DescribedTask implements Task3 {
    private Object handle(int n, Object... array) {
        String transString = null;
        switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796: {
                break;
            }
            case 3138: {
                final short n2 = (short)(SeededRandom.nextSecureInt() ^ 0x1094);
                final short n3 = (short)(SeededRandom.nextSecureInt() ^ 0x4832);
                final int[] array2 = new int["".length()];
                final CharStream charStream = new CharStream("");
                int arrayOffset = "".length();
                while (charStream.hasMore()) {
                    final int next = charStream.nextChar();
                    final CodeStrategy forCode = CodeStrategy.forCode(next);
                    // Each output code comes from that character's strategy, shifted by a mix of
                    // its position and the two seeds, so equal input characters at different
                    // positions give different codes.
                    array2[arrayOffset] = forCode.shift((arrayOffset * n3 ^ n2) + forCode.offset(next));
                    ++arrayOffset;
                }
                transString = new String(array2, "".length(), arrayOffset);
                break;
            }
        }
        return transString;
    }

    @Override
    public final void run() {
        this.handle(246806, new Object[0]);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }

    @Override
    public final String toString() {
        Object transString = this.handle(36924, new Object[0]);
        return (String)transString;
    }
}
