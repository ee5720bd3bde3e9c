/*
 * Implements Handler2 with a dispatch that picks a case from the id modulo a key-derived value and
 * casts the first argument to Transition in three of the cases.
 */
package app.core;

public class EmptyDispatcher implements Handler2 {
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 347:
                Transition transition = (Transition) args[0];
                break;
            case 516:
                Transition transition1 = (Transition) args[0];
                break;
            case 3167:
                Transition transition2 = (Transition) args[0];
                break;
        }

        // Every path returns null, including ids that match no case; in a matching case, a first
        // argument that is not a Transition throws ClassCastException before this return.
        return null;
    }
}
