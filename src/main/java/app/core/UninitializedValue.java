package app.core;

/** The value a lazy holds until its initializer has run (SynchronizedLazy, SynchronizedLazy2). */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
