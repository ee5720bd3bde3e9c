/*
 * Declares an open subclass of Comparators with no members of its own, which other classes can
 * extend.
 */
package app.core

open class DefaultConfig : Comparators()
