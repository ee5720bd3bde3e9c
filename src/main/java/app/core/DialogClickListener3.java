/*
 * Sends a dialog button click on to AlertDialogFragment. onClick puts the dialog and the pressed
 * button index into an argument list for dispatchClick. Its one handled case passes them, with the
 * stored fragment, to the fragment's static dispatcher.
 */
package app.core;

import android.content.DialogInterface;

final public class DialogClickListener3 implements DialogInterface.OnClickListener{

    public final AlertDialogFragment handler;
    public DialogClickListener3(AlertDialogFragment alertDialogFragment) {
        handler = alertDialogFragment;
    }
    private Object dispatchClick(int id, Object... args){
        // The id's remainder against a divisor taken from SeedProvider picks the case; any
        // remainder without a case does nothing and returns null.
        switch(id % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2310: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                AlertDialogFragment.dispatchStatic(37560, handler, dialog, which);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchClick(id, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which){

        dispatchClick(216288, dialog, which);
    }
}
