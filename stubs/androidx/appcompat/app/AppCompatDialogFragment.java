// Stand-in for androidx.appcompat.app.AppCompatDialogFragment: the real-named dialog fragment; the
// shrunk name k extends it, so every dialog is an AppCompatDialogFragment.
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

public class AppCompatDialogFragment extends DialogFragment {
    /** Fallback of the dialogs' dispatch methods: no code is handled here. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
