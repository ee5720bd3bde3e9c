package app.core

/**
 * Only passes message and cause on to Error; as an Error, it is not caught by catch (e:
 * Exception).
 */
class WrappedError(message: String?, cause: Throwable?) : Error(message, cause)
