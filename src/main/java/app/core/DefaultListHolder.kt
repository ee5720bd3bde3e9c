/*
 * Open subclass of ResponseBodyBase that adds only a no-argument constructor.
 */
package app.core

open class DefaultListHolder() : ResponseBodyBase()
