/*
 * Failure value that carries the Throwable which caused it.
 */
package app.core;

public final class ErrorResult extends FailureFactory {
    public final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }
}
