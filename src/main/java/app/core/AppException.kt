/*
 * Base unchecked exception type that other exceptions can extend.
 */
package app.core

open class AppException : RuntimeException()
