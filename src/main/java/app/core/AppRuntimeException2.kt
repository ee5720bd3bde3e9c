/*
 * Declares an unchecked exception with no message or cause of its own.
 */
package app.core

class AppRuntimeException2 : RuntimeException()
