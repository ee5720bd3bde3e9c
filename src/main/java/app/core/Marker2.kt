/*
 * Declares an interface that only extends PlainMarker and adds no members.
 */
package app.core

interface Marker2 : PlainMarker
