/*
 * Holds two integer constants: PRIMARY, set to 4, and SECONDARY, set to 5.
 */
package app.core

object ScrollStates {

    const val PRIMARY = 4

    const val SECONDARY = 5
}
