// Stands in for androidx.lifecycle.ViewModelProvider (androidx.lifecycle): only its Factory is
// used. create(Class) has no default way to build a model; create(Class, extras) falls back to it.
// dispatch is the obfuscator's entry that the app's factory carries. The extras are the app's
// copy of CreationExtras (app.core.ValueMap), as the tree's factory defaults (m0) take them.
package androidx.lifecycle;

import app.core.ValueMap;

public class ViewModelProvider {
    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires "
                    + "`CreationExtras` to be passed into `create` method.");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, ValueMap extras) {
            return create(modelClass);
        }

        Object dispatch(int code, Object... args);
    }
}
