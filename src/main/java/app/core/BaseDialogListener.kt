package app.core

/**
 * The host of a dialog (AlertDialogFragment): StringSink adds the positive button ([StringSink.appendText], code 348)
 * and the cancel ([StringSink.appendLine], 679) to the negative button here (code 329), each with the dialog's tag.
 */
interface BaseDialogListener {
    fun dispatch(i: Int, vararg args: Any?): Any?

    fun ShowError(error: String)
}
