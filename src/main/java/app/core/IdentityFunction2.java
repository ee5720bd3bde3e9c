/*
 * A Function whose apply hands its argument to resolveImpl. There, one case returns the first
 * argument unchanged and another returns decoded text, which toString uses; any unmatched token
 * gives null.
 */
package app.core;

public final class IdentityFunction2
implements Function<Object, Object> {
    private Object resolveImpl(int n, Object ... arrobject) {
        switch (n % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 608: {
                return arrobject[0];
            }
            case 3138: {
                return ByteScanner.decodeChars("", (short)(MersenneRandom.nextInt() ^ 0xFFFFD06B));
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.resolveImpl(n, arrobject);
    }

    @Override
    public Object apply(Object object) {
        return this.resolveImpl(312190, object);
    }

    @Override
    public String toString() {
        return (String)this.resolveImpl(205854, new Object[0]);
    }
}
