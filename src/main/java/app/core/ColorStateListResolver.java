/*
 * Static helper that resolves a color state list. Case 1 unpacks Resources, an Integer resource id
 * and a Theme from the arguments and returns Resources.getColorStateList for them; other opcodes
 * return null.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public class ColorStateListResolver {

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:{
                Resources resources = (Resources) args[0];
                int id = ((Integer) args[1]).intValue();
                Resources.Theme theme = (Resources.Theme) args[2];
                return resources.getColorStateList(id, theme);
            }
        }
        return null;
    }
}
