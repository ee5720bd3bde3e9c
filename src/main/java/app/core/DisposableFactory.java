/*
 * Hands out reactive disposables by code. One branch returns the shared EmptyDisposable instance.
 * Another checks a Runnable with ObjectUtil.requireNonNull, using the decoded text as the message,
 * then wraps it in a new RunnableTask3. Every other code returns null.
 */
package app.core;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class DisposableFactory {

    public static Object create(int code, Object... args) {
        switch (code % (-818296530 ^ SeedProvider.getIntKey())) {
            case 1:
                return EmptyDisposable.INSTANCE;
            case 2: {
                // args[0] must be a Runnable, or the cast throws ClassCastException before any
                // check runs.
                Runnable runnable = (Runnable) args[0];
                // Decodes an embedded string.
                short key = (short) (SeedGenerator.nextInt() ^ 24851);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint));
                    count++;
                }
                ObjectUtil.requireNonNull(runnable, new String(codes, 0, count));
                return new RunnableTask3(runnable);
            }
            default:
                return null;
        }
    }
}
