// Stands in for androidx.lifecycle.ViewModelProvider under its shrunk name `l0`: b = Factory with
// a = create(Class); m0 in the tree holds its default bodies.
package androidx.lifecycle;

public class l0 {
    public interface b {
        ViewModel a(Class<?> modelClass);
    }
}
