/*
 * Single-method functional interface taking an integer key and variable arguments.
 */
package app.core

fun interface DispatchHandler {
    fun dispatch(i: Int, vararg objs: Any?): Any?
}
