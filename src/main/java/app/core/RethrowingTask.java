/*
 * Runnable that carries a BitmapTransformer and a RuntimeException and, when run, throws a new
 * RuntimeException. The new exception's message is a decoded prefix, then the transformer's name,
 * then a decoded suffix. The stored exception is attached as the cause. Both run and dispatch
 * reach that throwing branch only through the private method and its integer code.
 */
package app.core;

public final class RethrowingTask implements Runnable {
    public final BitmapTransformer transformer;
    public final RuntimeException cause;

    private Object rethrow(int mode, Object... args) {
        switch (mode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796: {
                StringBuilder builder = new StringBuilder()
                        .append(CodecUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffa797)))
                        .append(this.transformer.name());
                short key = (short) (SlotTable.mainClassHash() ^ 0x5afb);
                short mult = (short) (SlotTable.mainClassHash() ^ 0x1180);
                String encoded = "";
                int[] decoded = new int[encoded.length()];
                CharStream stream = new CharStream(encoded);
                int length = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    // Each suffix character is shift(offset(code) - ((position * mult) ^ key)),
                    // with position counting from 0.
                    decoded[length] = strategy.shift(strategy.offset(code) - (length * mult ^ key));
                    length++;
                }
                // The stored exception is passed as the cause, so its stack trace stays in the
                // chain of the new exception.
                throw new RuntimeException(builder.append(new String(decoded, 0, length)).toString(), this.cause);
            }
        }
        // Reached only when the code misses the throwing branch; the throwing path never returns.
        return null;
    }

    @Override
    public void run() {
        this.rethrow(374442, new Object[0]);
    }

    public Object dispatch(int n, Object... args) {
        return this.rethrow(n, args);
    }

    public RethrowingTask(BitmapTransformer transformer, RuntimeException cause) {
        this.transformer = transformer;
        this.cause = cause;
    }
}
