/*
 * Declares one entry point that routes calls by an integer key.
 */
package app.core

interface BasicDispatchable {

    fun dispatch(i: Int, vararg args: Any?): Any?
}
