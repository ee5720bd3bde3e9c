package app.core

/** BaseDialogListener's default answers (its DefaultImpls): code 1, the negative button, does nothing by default. */
object Validator {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = null
}
