/*
 * An open ClassCastException subtype that carries a message and can be subclassed.
 */
package app.core

open class ViewCastException(message: String) : ClassCastException(message)
