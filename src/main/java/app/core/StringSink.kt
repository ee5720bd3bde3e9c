/*
 * Declares a BaseDialogListener that receives text, either appended as given or as a line.
 */
package app.core

interface StringSink: BaseDialogListener {

    override fun dispatch(i: Int, vararg args: Any?): Any?

    fun appendText(text: String)
    fun appendLine(text: String)
}
