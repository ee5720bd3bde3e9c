/*
 * Unchecked exception that carries both a message and the throwable that caused it.
 */
package app.core

class ChainedRuntimeException(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
