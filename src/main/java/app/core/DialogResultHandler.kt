package app.core

/**
 * The dialog hosts' default answers (StringSink's DefaultImpls, InputChecks): code 1 the negative button, which
 * CardSelectActivity2 hands on to; the default does nothing beyond BaseDialogListener's (Validator).
 */
object DialogResultHandler {
    @JvmStatic
    fun dispatchStatic(code: Int, vararg args: Any?): Any? = InputChecks.handleValidation(code, *args)
}
