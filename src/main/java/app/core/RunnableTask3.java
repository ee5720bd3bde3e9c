/*
 * Wraps a Runnable in a ReleasableRef and runs it when the reference is disposed. onDisposed and
 * toString each pass a selector to dispatch2. The reduced value chooses between running the
 * Runnable, dispatching it again, building a description string, or deferring to the superclass.
 */
package app.core;

public final class RunnableTask3 extends ReleasableRef {
    public RunnableTask3(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void onDisposed(Object obj) {
        dispatch2(45051, obj);
    }

    private Object dispatch2(int i, Object... objArr) {
        int i1 = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (i1) {
            case 1:
                ((Runnable) objArr[0]).run();
                return null;
            case 3:
                // Calls dispatch again with a new selector and the same Runnable.
                dispatch(225241, (Runnable) objArr[0]);
                return null;
            case 3138:
                StringBuilder append = new StringBuilder();
                short nextInt = (short) (SeedGenerator.nextInt() ^ 0x5571);
                int[] codePoints = new int["".length()];
                CodePointReader codePointReader = new CodePointReader("");
                int i2 = 0;
                while (codePointReader.hasNext()) {
                    int codePoint = codePointReader.nextCodePoint();
                    CodeStrategy forCode = CodeStrategy.forCode(codePoint);
                    // Each code point is shifted back by twice the key plus its own position, so
                    // the first character is offset by 2*key, the second by 2*key+1, and so on.
                    codePoints[i2] = forCode.shift(forCode.offset(codePoint) - (nextInt + nextInt + i2));
                    i2++;
                }
                // Builds the description from a decoded prefix, a Boolean from another dispatch,
                // the held value from get() and decoded separators; StringBuilder prints a null
                // from get() as "null".
                return append.append(new String(codePoints, 0, i2)).append(((Boolean) dispatch(183948)).booleanValue()).append(FileUtil.decodeStringOffset("", (short) (SeedProvider.getIntKey() ^ 0xffffdf34), (short) (SeedProvider.getIntKey() ^ 0xffffc80d))).append(get()).append(PermissionHelper.decodeScrambled("", (short) (SeededRandom.nextSecureInt() ^ 0x1518), (short) (SeededRandom.nextSecureInt() ^ 0x16b4))).toString();
            default:
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public String toString() {
        return (String) dispatch2(108250, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch2(i, objArr);
    }
}
