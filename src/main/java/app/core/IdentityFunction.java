package app.core;

/** The function that returns its argument. */
public final class IdentityFunction implements Function<Object, Object> {

    @Override
    public Object apply(Object value) {
        return value;
    }
}
