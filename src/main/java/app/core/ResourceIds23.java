package app.core;

/**
 * Holds three fixed integer resource identifiers, assigned once during class initialization.
 */
public final class ResourceIds23 {
    public static final int idPrimary;
    public static final int idSecondary;
    public static final int idTertiary;

    static {
        idPrimary = 2131820761;
        idSecondary = 2131820755;
        idTertiary = 2131820760;
    }
}
