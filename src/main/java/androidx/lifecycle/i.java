package androidx.lifecycle;

import app.core.NullResultHandler;
import app.core.ValueMap;

// The default body of HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras
// (HasDefaultViewModelProviderFactory$-CC): no extras, the app's empty ValueMap, as n0 also
// falls back to.
public final class i {
    public static ValueMap a(Object owner) {
        return NullResultHandler.INSTANCE;
    }
}
