/*
 * Provides one shared Session instance as a Kotlin object.
 */
package app.core

object DefaultSession : Session()
