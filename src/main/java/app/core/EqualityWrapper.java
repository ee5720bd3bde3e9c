/*
 * A Filter2 whose matches test calls candidate.equals(value), so the candidate's equals decides
 * the match. A null candidate throws NullPointerException, and a null stored value matches nothing
 * under the equals contract.
 */
package app.core;

public final class EqualityWrapper implements Filter2 {
    public final Object value;

    public EqualityWrapper(Object value) {
        super();
        this.value = value;
    }

    private Object dispatchEquals(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2085: {
                Object obj = args[0];
                EqualityWrapper equalityWrapper2 = this;
                return obj.equals(equalityWrapper2.value);
            }
            default:
                return null;
        }
    }

    @Override
    public boolean matches(Object object) {
        return (Boolean) dispatchEquals(283635, object);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchEquals(code, args);
    }
}
