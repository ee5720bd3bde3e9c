/*
 * Runnable whose run path builds a message around the transformer's name and throws
 * IllegalStateException carrying that message.
 */
package app.core;

public final class FailureRunnable implements Runnable {
    public final BitmapTransformer source;

    public FailureRunnable(BitmapTransformer transformer) {
        this.source = transformer;
    }

    private Object handleError(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                StringBuilder builder = new StringBuilder();
                // The key mixes a value from MersenneRandom with a constant. The loop below
                // subtracts three times this key plus the position from each character.
                short key = (short) (MersenneRandom.nextInt() ^ 0xffff9e2b);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    CodeStrategy strategy = CodeStrategy.forCode(ch);
                    // Each code point goes through its strategy's offset, is reduced by 3*key +
                    // index, and is shifted back. At index 2, for example, the reduction is 3*key
                    // + 2.
                    codes[index] = strategy.shift(strategy.offset(ch) - (key + key + key + index));
                    index++;
                }
                // source.name() sits between the two decoded pieces, so the message names the
                // transformer involved.
                String message = builder.append(new String(codes, 0, index)).append(this.source.name())
                        .append(CodecUtils.decodeWithKeys("", (short) (SeededRandom.nextSecureInt() ^ 0x3894), (short) (SeededRandom.nextSecureInt() ^ 0x1b90))).toString();
                // Nothing catches this here, so the exception escapes run() to whatever thread or
                // executor is running it.
                throw new IllegalStateException(message);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleError(i, objArr);
    }

    @Override
    public void run() {
        handleError(111662);
    }
}
