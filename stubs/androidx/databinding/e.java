// Stands in for androidx.databinding.DataBindingComponent under its shrunk name `e` (data binding
// runtime): the binding constructors take it; DataBindingComponent extends it so both names are one type.
package androidx.databinding;

public interface e {
}
