/*
 * Declares PlainMarker, an interface with no members that only extends MarkerBase.
 */
package app.core

interface PlainMarker : MarkerBase
