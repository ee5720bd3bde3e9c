package app.core

interface SessionListener {

    fun dispatch(i: Int, vararg args: Any?): Any?

    fun onEvent(session: LoginSession)

    fun onFinish()

    fun onSessionStart(session: LoginSession)

    fun onNameChanged(newName: String)

    fun onResume()

    fun onPause()

    fun onReset()

    fun onValueChanged(newValue: String)

    /** The sign-in went through (ApiResponseHandler2, before the card is handed on). */
    fun onStop2()
}
