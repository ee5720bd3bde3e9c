/*
 * RuntimeException whose cause is never null, because a null cause is replaced by a new
 * NullPointerException. The one-argument constructor builds its message from a computed prefix
 * followed by the throwable's string form.
 */
package app.core;

public final class WrappedException extends RuntimeException {
    public WrappedException(String str, Throwable th) {
        super(str, th != null ? th : new NullPointerException());
    }

    public WrappedException(Throwable th) {
        this(buildMessage(th), th);
    }

    // Decoded prefix followed by the wrapped throwable
    private static String buildMessage(Throwable th) {
        StringBuilder stringBuilder = new StringBuilder();
        short nextInt = (short) (SeedGenerator.nextInt() ^ 31574);
        short nextInt2 = (short) (SeedGenerator.nextInt() ^ 280);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodeStrategy strategy = CodeStrategy.forCode(nextChar);
            codes[i] = strategy.shift(strategy.codeOf(nextChar) - (nextInt + i) + nextInt2);
            i++;
        }
        // append(Object) writes a null throwable as the text null, so a message is still produced.
        return stringBuilder.append(new String(codes, 0, i)).append(th).toString();
    }
}
