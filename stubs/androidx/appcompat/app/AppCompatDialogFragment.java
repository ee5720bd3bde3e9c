// Stand-in for androidx.appcompat.app.AppCompatDialogFragment: the dialog fragment the app's dialogs
// extend.
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
    /** Fallback of the dialogs' dispatch methods: no code is handled here. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
