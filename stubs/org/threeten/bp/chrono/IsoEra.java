// Stand-in for org.threeten.bp.chrono.IsoEra (ThreeTenBP): the two eras of the ISO calendar, for the
// IsoChronologyResolver copy in app.core.
package org.threeten.bp.chrono;

public enum IsoEra {
    /** Before the current era: value 0. */
    BCE,
    /** The current era: value 1. */
    CE;

    public static IsoEra of(int isoEra) {
        switch (isoEra) {
            case 0:
                return BCE;
            case 1:
                return CE;
            default:
                throw new IllegalArgumentException("Invalid era: " + isoEra);
        }
    }

    public int getValue() {
        return ordinal();
    }
}
