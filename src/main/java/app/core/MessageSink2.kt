/*
 * Contract for a sink that writes info, warning and error messages.
 */
package app.core

interface MessageSink2 {
    fun writeInfo(message: String)
    fun dispatch(tag: Int, vararg args: Any?): Any?
    fun writeWarning(message: String)
    fun writeError(message: String)
}
