// Stands in for androidx.databinding.DataBindingComponent (data binding runtime). The app declares
// no binding adapters that need a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent extends e {
}
