/*
 * Creates a ParcelableHolder whose constructor argument is always null.
 */
package app.core;

public final class EmptyIQ extends ParcelableHolder {

    public EmptyIQ() {
        super(null);
    }

}
