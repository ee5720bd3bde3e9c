package app.core;

/**
 * The numeric-code entry points shared by the reactive callback types. An implementer overrides
 * the one that its callers use; invoke and call reach dispatch unless overridden.
 */
public interface CodeDispatch {

    default Object dispatch(int code, Object... args) {
        return null;
    }

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    default Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
