// Stands in for androidx.savedstate.Recreator (androidx.savedstate): b = its SavedStateProvider,
// which collects the names of the classes to recreate after the state is restored (b = add).
// Saving them needs the app's registry to take it as a provider, which the code never does.
package androidx.savedstate;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Recreator {
    public static final class b {
        private final Set<String> classes = new LinkedHashSet<>();

        public b(Object registry) {
        }

        public void b(String className) {
            classes.add(className);
        }
    }
}
