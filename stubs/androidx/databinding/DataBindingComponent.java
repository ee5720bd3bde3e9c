// Stands in for androidx.databinding.DataBindingComponent (data binding runtime): the binding
// constructors take it. The app declares no binding adapters that need a component, so it has no
// members.
package androidx.databinding;

public interface DataBindingComponent {
}
