package app.core;

/** The builder of the generated AppComponent: takes the module (ObjectFactory) and builds the component. */
public final class LifecycleBinder {
    private ObjectFactory module;

    public LifecycleBinder(EmptyMarker7 marker) {
    }

    public static ObjectFactory getTarget(LifecycleBinder binder) {
        return binder.module;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 5:
                return getTarget((LifecycleBinder) args[0]);
            default:
                return null;
        }
    }

    // case 1: set the module; case 2: build the component
    public Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                if (args[0] == null) {
                    throw new NullPointerException();
                }
                module = (ObjectFactory) args[0];
                return this;
            case 2:
                if (module == null) {
                    throw new IllegalStateException(ObjectFactory.class.getCanonicalName() + " must be set");
                }
                return new AppComponent(this, null);
            default:
                return null;
        }
    }
}
