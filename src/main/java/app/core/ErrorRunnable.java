/*
 * The one handled case of dispatchThrow builds a message and throws it as an
 * IllegalStateException. The message is a prefix rebuilt by a character loop, then the reporter's
 * name(), then a suffix from HashUtils.decodeString. Ids that hit no case return null without
 * throwing. Both key pairs come from MersenneRandom when the case runs, so the text depends on
 * that generator's state at that moment.
 */
package app.core;

/** A Runnable that throws an {@link IllegalStateException} naming its reporter. */
public final class ErrorRunnable implements Runnable {

    public final BitmapTransformer reporter;

    public ErrorRunnable(BitmapTransformer reporter) {
        this.reporter = reporter;
    }

    private Object dispatchThrow(int id, Object... args) {
        switch (id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (MersenneRandom.nextInt() ^ 0xffffac52);
                short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff8ea0);
                // chars is sized from the source text, since each source char yields at most one
                // output char.
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasRemaining()) {
                    int c = stream.nextChar();
                    CharacterData4 data = CharacterData4.of(c);
                    // Each char is turned into a value, shifted by the keys and its position, and
                    // turned back; index counts the chars written, and new String uses only that
                    // many.
                    chars[index] = data.decode(data.toValue(c) - (key + index) + key2);
                    index++;
                }
                String stringed = builder.append(new String(chars, 0, index)).append(reporter.name())
                        .append(HashUtils.decodeString("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffb20d), (short) (MersenneRandom.nextInt() ^ 0xffff90af))).toString();
                throw new IllegalStateException(stringed);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchThrow(id, args);
    }

    @Override
    public void run() {
        dispatchThrow(164218);
    }
}
