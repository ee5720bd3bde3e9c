package app.core;

/**
 * The numeric-code entry points shared by the reactive callback types. An implementer overrides
 * the one that its callers use; the others answer null.
 */
public interface CodeDispatch {

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return null;
    }

    default Object call(int code, Object... args) {
        return null;
    }
}
