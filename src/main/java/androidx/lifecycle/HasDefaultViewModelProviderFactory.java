package androidx.lifecycle;

import app.core.ValueMap;

// androidx.lifecycle.HasDefaultViewModelProviderFactory, typed against the app's copy of
// CreationExtras (ValueMap), as n0 reads it.
public interface HasDefaultViewModelProviderFactory {
    ValueMap getDefaultViewModelCreationExtras();
}
