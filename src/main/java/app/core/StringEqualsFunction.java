package app.core;

public final class StringEqualsFunction implements BiCombiner {

    private Object testEquals(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 609:
                final Object obj1 = ((Object[]) args)[0];
                final Object obj2 = ((Object[]) args)[1];
                return (Boolean) HomeActivity.handleStaticEvent(341666, (String) obj1, (String) obj2);

        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.testEquals(code, args);
    }

    @Override
    public final Object apply(final Object shittyGoogle, final Object shittyGoogle2) {
       return (Object) this.testEquals(79443,shittyGoogle, shittyGoogle2);
    }
}
