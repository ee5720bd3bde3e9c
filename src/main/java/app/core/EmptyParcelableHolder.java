package app.core;

/** The state holder that holds nothing: ParcelableHolder.EMPTY. */
public final class EmptyParcelableHolder extends ParcelableHolder {
    EmptyParcelableHolder() {
        super();
    }
}
