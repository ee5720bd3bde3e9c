/*
 * Wraps a Runnable so that any Exception it throws is logged through LogUtil.dispatch instead of
 * escaping. The log call receives two decoded strings and the exception. Both run and dispatch go
 * through the private runSafely method, which selects its branch from the integer code modulo a
 * divisor taken from SeedProvider.
 */
package app.core;

public class SafeRunnable implements Runnable {
    public final Runnable delegate;

    private Object runSafely(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2796: {
                try {
                    // A null delegate throws NullPointerException here, which is an Exception, so
                    // it is caught and logged like any other failure.
                    this.delegate.run();
                } catch (Exception e) {
                    // Log the failure instead of letting it escape
                    int step = 0;
                    String encoded = "";
                    int[] decoded = new int[encoded.length()];
                    int length = 0;
                    short key = (short) (SeededRandom.nextSecureInt() ^ 0x456d);
                    CharStream stream = new CharStream(encoded);
                    while (stream.hasNext()) {
                        int code = stream.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        // Each message character is shift(offset(code) - (key ^ step)), so the key
                        // is varied by XOR with the position rather than by adding it.
                        decoded[length++] = strategy.shift(strategy.offset(code) - (key ^ step));
                        ++step;
                    }
                    LogUtil.dispatch(337864, new String(decoded, 0, length), ByteScanner.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffee0b), (short) (MersenneRandom.nextInt() ^ 0xffffef71)), e);
                }
                // Null is returned on both success and failure, so a caller of dispatch cannot
                // tell from the result whether the delegate threw.
                return null;
            }
        }
        return null;
    }

    @Override
    public void run() {
        this.runSafely(130432, new Object[0]);
    }

    public SafeRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    public Object dispatch(int n, Object... args) {
        return this.runSafely(n, args);
    }
}
