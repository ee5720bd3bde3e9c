/*
 * An open subclass of BaseElement with no members of its own.
 */
package app.core

open class Element : BaseElement()
