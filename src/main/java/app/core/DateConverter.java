/*
 * Turns a java.util.Date into an EpochInstant built from its millisecond time; a null Date throws
 * NullPointerException.
 */
package app.core;

import java.util.Date;

public final class DateConverter {

    public static Object dateToInstant(int d, Object... args) {
        if (d % (0xcf39c92e ^ SeedProvider.getIntKey()) != 1) {
            return null;
        }
        Date date = (Date) args[0];
        return (EpochInstant) EpochInstant.fromMillis(251536, date.getTime());
    }
}
