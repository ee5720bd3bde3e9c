/*
 * Declares a single entry point that takes an integer code and any arguments and returns an
 * untyped result.
 */
package app.core

interface DispatchTarget3 {
    fun dispatch(fp: Int, vararg args: Any?): Any?
}
