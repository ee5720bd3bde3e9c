/*
 * A marker interface with no members, usable only as a type tag.
 */
package app.core

interface EmptyMarker4
