/*
 * A Runnable whose run and toString both go through the dispatchTask switch. That switch has one
 * case that returns null and another that builds a String from ShortTable.table and
 * SlotTable.mainClassHash(). run discards the result, toString returns it, and codes that reach
 * neither case yield null.
 */
package app.core;

public final class RefreshTask implements Runnable {
    /** Obfuscator runtime: CardApplication.onCreate resets static state here; this class keeps none. */
    public static void reset() {
    }

    private Object dispatchTask(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796:
                return null;
            case 3138:
                short mainClassHash = (short) (SlotTable.mainClassHash() ^ 0x217d);
                short[] sArr = ShortTable.table;
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                while (charStream.hasNext()) {
                    int next = charStream.next();
                    CodeStrategy forCode = CodeStrategy.forCode(next);
                    iArr[i2] = forCode.shift(forCode.offset(next) - (sArr[i2 % sArr.length] ^ (mainClassHash + i2)));
                    i2++;
                }
                return new String(iArr, 0, i2);
            default:
                return null;
        }
    }

    /**
     * Raw entry point to the same switch, with the caller supplying the code.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchTask(i, args);
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchTask(370688);
    }

    @Override
    public String toString() {
        return (String) dispatchTask(85726);
    }
}
