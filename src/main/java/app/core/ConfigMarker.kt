/*
 * Marker interface; adds no members to ViewModelContract.
 */
package app.core

interface ConfigMarker : ViewModelContract
