/*
 * A ThreadLocal whose initial value comes from dispatch. One case gives each thread its own
 * StringBuilder, seeded with a decoded string. Another case re-enters invoke with a different
 * code. Codes that match no case leave the thread's initial value null.
 */
package app.core;

public final class ThreadLocalBuilder extends ThreadLocal {
    @Override
    public Object initialValue() {
        return this.dispatch(93853);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // A new builder is created each time, so threads never share one.
                return new StringBuilder(CodecUtils.decodeWithKey("", (short) (SeedGenerator.nextInt() ^ 0x1ad8)));
            case 3:
                // Which case this reaches depends on the divisor.
                return (StringBuilder) this.invoke(157669);
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
