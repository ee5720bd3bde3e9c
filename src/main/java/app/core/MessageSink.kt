/*
 * Receives user-facing text, with separate message and error outputs plus code-based dispatch.
 */
package app.core

interface MessageSink {
    fun showMessage(str: String?)

    fun dispatch(i: Int, vararg os: Any?): Any?

    fun showError(str: String?)
}
