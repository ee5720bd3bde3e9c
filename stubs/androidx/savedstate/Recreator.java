// Stands in for androidx.savedstate.Recreator (androidx.savedstate): its SavedStateProvider
// collects the names of the classes to recreate after the state is restored.
// Saving them needs the app's registry to take it as a provider, which the code never does.
package androidx.savedstate;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Recreator {
    public static final class SavedStateProvider {
        private final Set<String> classes = new LinkedHashSet<>();

        public SavedStateProvider(Object registry) {
        }

        public void add(String className) {
            classes.add(className);
        }
    }
}
