/*
 * Routes a command whose remainder matches case 1 to Throwable.addSuppressed on its two arguments;
 * every path returns null.
 */
package app.core;

public final class SuppressedErrors extends DispatchBase2 {

    private Object suppressError(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ ConfigFlags.seed())) {
            case 1:
                // Records the second throwable as suppressed by the first.
                Throwable destination = (Throwable) args[0];
                Throwable source = (Throwable) args[1];
                // addSuppressed throws IllegalArgumentException when both arguments are the same
                // throwable and NullPointerException when the source is null.
                destination.addSuppressed(source);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return suppressError(opcode, args);
    }
}
