// Stands in for androidx.lifecycle.LifecycleOwner under its shrunk name `q`; it extends the
// real-named interface so both names are one type.
package androidx.lifecycle;

public interface q extends LifecycleOwner {
}
