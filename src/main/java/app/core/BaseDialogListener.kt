package app.core

/** The dispatch entry that the screens' dialog listeners (StringSink) share. */
interface BaseDialogListener {

    fun dispatch(i: Int, vararg args: Any?): Any?
}
