// Stands in for androidx.lifecycle.ViewModel (androidx.lifecycle): the app's view models keep
// their own state; nothing calls onCleared or the tag store.
package androidx.lifecycle;

public abstract class ViewModel {
}
