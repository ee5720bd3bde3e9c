/*
 * Defines an unchecked exception with an optional message, null by default.
 */
package app.core

class AppException2 (message: String? = null) : RuntimeException(message)
