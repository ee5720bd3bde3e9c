/*
 * Holds a Throwable. Its toString formats the cause's message into a pattern obtained from
 * AppUtils.decryptString. One code returns the cause itself.
 */
package app.core;

public final class ThrowableWrapper extends BaseHolder {
    public final Throwable cause ;
    private Object dispatch2(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3138: {
                // getMessage may be null, and the formatted text then shows the word null.
                Object[] arrobject2 = new Object[]{this.cause.getMessage()};
                return String.format(AppUtils.decryptString("", (short)(PcgRandom.getInt() ^ 0xffffe048)), arrobject2);
            }
            default: {
                return null;
            }
            // This label falls out of the switch and reaches the return of the cause below.
            case 1: 
        }
        return this.cause;
    }

    public ThrowableWrapper(Throwable throwable) {
        this.cause = throwable;
    }

    @Override
    public String toString() {
        return (String)this.dispatch2(81972);
    }

    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatch2(n, arrobject);
    }
}
