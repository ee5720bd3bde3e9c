/*
 * Declares a single code-based dispatch entry point on a type that is also Serializable.
 */
package app.core

import java.io.Serializable

interface SerializableDispatcher : Serializable {
    fun dispatch(i: Int, vararg args: Any?): Any?
}
