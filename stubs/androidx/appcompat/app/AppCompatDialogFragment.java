// Stand-in for androidx.appcompat.app.AppCompatDialogFragment: the real-named dialog fragment;
// the shrunk k holds its members.
package androidx.appcompat.app;

public class AppCompatDialogFragment extends k {
}
