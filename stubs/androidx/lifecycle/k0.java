// Stands in for androidx.lifecycle.ViewModel under its shrunk name `k0`; ViewModel extends it so
// both names are one type.
package androidx.lifecycle;

public abstract class k0 {
}
