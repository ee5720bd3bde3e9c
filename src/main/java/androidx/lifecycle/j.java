package androidx.lifecycle;

import app.core.ValueMap;

// HasDefaultViewModelProviderFactory under its shrunk name, typed against the app's copy of
// CreationExtras (ValueMap), as n0 reads it.
public interface j {
    ValueMap getDefaultViewModelCreationExtras();
}
