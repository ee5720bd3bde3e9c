/*
 * Declares an open handler type that takes all its behaviour from DefaultConfig and adds nothing
 * of its own.
 */
package app.core

open class BaseTaskHandler : DefaultConfig()
