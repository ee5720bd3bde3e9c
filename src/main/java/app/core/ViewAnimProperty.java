/*
 * An android.util.Property with Vector3 values, read from and written to ActionHandler objects.
 * get and set go through dispatch. Its cases either call the handler's own dispatch with a read or
 * write code, or send the arguments back into dispatch under another code.
 */
package app.core;

import android.util.Property;

public class ViewAnimProperty extends Property {
    /**
     * Shared instance whose name comes from AppUtils.decryptStringWithKeys, using keys mixed from
     * PcgRandom values.
     */
    public static final Property<ActionHandler, Vector3> ANIMATOR_PROPERTY = new ViewAnimProperty(AppUtils.decryptStringWithKeys("", (short) (PcgRandom.getInt() ^ 0xffffa22f), (short) (PcgRandom.getInt() ^ 0xfffffd4d)));

    public ViewAnimProperty(String str) {
        super(Vector3.class, str);
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                // The read case asks the handler's dispatch for its Vector3 and casts the result.
                return (Vector3) ((ActionHandler) args[0]).dispatch(250836);
            case 2:
                ((ActionHandler) args[0]).dispatch(119009, (Vector3) args[1]);
                return null;
            case 5:
                return (Vector3) dispatch(262781, (ActionHandler) args[0]);
            case 6:
                dispatch(78836, (ActionHandler) args[0], (Vector3) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object get(Object object) {
        return dispatch(213983, object);
    }

    @Override
    public void set(Object object, Object value) {
        dispatch(180198, object, value);
    }

}
