/*
 * DefaultSpec holds no state, and its toString and dispatch both go through one code switch. The
 * matching branch returns a string decoded with a key mixed from MersenneRandom, and any other
 * code returns null.
 */
package app.core;

public final class DefaultSpec extends BaseHolder {
    public DefaultSpec() {
    }

    /**
     * The tag only selects this overload, and construction is the same as the no-argument form.
     */
    public DefaultSpec(ConstructorTag tag) {
        this();
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (-818296530 ^ SeedProvider.getIntKey())) {
            case 3138:
                return StringHelper.decodeString("", (short) (MersenneRandom.nextInt() ^ -7094));
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(142036, new Object[0]);
    }
}
