/*
 * Marks a collection of NamedValue entries that also has the PlainMarker type.
 */
package app.core

interface ItemCollection: Collection<NamedValue>, PlainMarker
