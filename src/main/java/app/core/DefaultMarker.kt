/*
 * Empty class with no members, so its instances carry no state.
 */
package app.core

class DefaultMarker
