// Stands in for androidx.lifecycle.viewmodel.CreationExtras (androidx.lifecycle): the extras a
// factory gets when it builds a view model; the app's own copy (app.core.ValueMap) holds the values.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {
}
