package app.core

/** The host of a settings row's taps (PreferenceListHolder hands it the row's model by code). */
interface ItemListener {
    fun dispatch(code: Int, vararg args: Any?): Any?
}
