/*
 * Declares a release hook and a dispatch keyed by an integer code.
 */
package app.core

interface Dispatchable18 {
    fun release()

    fun dispatch(i: Int, vararg data: Any?): Any?
}
