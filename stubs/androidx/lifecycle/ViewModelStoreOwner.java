// Stands in for androidx.lifecycle.ViewModelStoreOwner (androidx.lifecycle; n0 in the
// tree takes one): a marker here, as nothing asks it for its store.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
