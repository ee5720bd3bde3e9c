/*
 * An open subclass of EmptyMarker that adds no members itself.
 */
package app.core

open class BaseSslAdapter : EmptyMarker()
