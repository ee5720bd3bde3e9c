/*
 * Declares a singleton with no members, whose identity is its only content.
 */
package app.core

object Marker
