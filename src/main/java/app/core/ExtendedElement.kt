/*
 * Declares an open subclass of BaseElement that adds no members.
 */
package app.core

open class ExtendedElement : BaseElement()
