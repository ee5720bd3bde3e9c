package app.core;

/** Matches the items equal to the given value. */
public final class EqualsPredicate implements Filter2<Object> {

    public final Object value;

    public EqualsPredicate(Object value) {
        this.value = value;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public boolean matches(Object item) {
        return item.equals(value);
    }
}
