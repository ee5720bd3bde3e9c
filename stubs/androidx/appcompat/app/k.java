// Stand-in for androidx.appcompat.app.AppCompatDialogFragment under the shrinker's name k.
package androidx.appcompat.app;

public class k extends AppCompatDialogFragment {
}
