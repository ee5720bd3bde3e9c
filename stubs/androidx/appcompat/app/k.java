// Stand-in for androidx.appcompat.app.AppCompatDialogFragment under the shrinker's name k.
package androidx.appcompat.app;

import androidx.fragment.app.DialogFragment;

public class k extends DialogFragment {
}
