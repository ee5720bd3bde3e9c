/*
 * Holds one shared integer constant, limit, equal to five.
 */
package app.core

object AppConfig {
    const val limit = 5
}
