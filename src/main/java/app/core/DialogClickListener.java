/*
 * Forwards dialog button clicks to ChoiceDialogFragment's static handler, passing along the
 * fragment given at construction, the dialog and the chosen button index. Any selector other than
 * the click case does nothing.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ChoiceDialogFragment presenter;

    public DialogClickListener(ChoiceDialogFragment choiceDialogFragment) {
        this.presenter = choiceDialogFragment;
    }

    private Object dispatchClick(int i, Object... objArr) {
        // The click case expects objArr[0] to be the DialogInterface and objArr[1] to be a boxed
        // Integer index.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2310:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int which = ((Integer) objArr[1]).intValue();
                ChoiceDialogFragment.handleStatic(371666, this.presenter, dialogInterface, Integer.valueOf(which));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatchClick(298876, dialogInterface, Integer.valueOf(i));
    }
}
