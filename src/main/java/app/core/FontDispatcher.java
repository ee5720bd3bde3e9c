/*
 * Selects a branch from the opcode reduced modulo a value mixed from SeedProvider.getIntKey(). The
 * two typed branches cast their first argument and then throw, and every other remainder returns
 * null.
 */
package app.core;

import android.graphics.Typeface;

public class FontDispatcher {
    public Object invoke(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                ((Integer) args[0]).intValue();
                throw null;
            }
            case 2: {
                Typeface typeface = (Typeface) args[0];
                throw null;
            }
            default:
                return null;
        }
    }

}
