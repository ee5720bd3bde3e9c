package app.core

/** The presenter ApiResponseHandler7 answers to: it hands on to its screen (code 9), when one is attached. */
class DispatchHost(var listener: ResponseListener? = null) {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            9 -> (args[0] as DispatchHost).listener
            else -> null
        }
    }
}

/** The screen of a DispatchHost: what ApiResponseHandler7 tells it of a card's login. */
interface ResponseListener {
    fun showMessage(message: String)
    fun onSuccess()
    fun onUnhandled()
}

/** What takes the card that logged in (ApiResponseHandler7 reaches it by hidden names). */
interface SessionReceiver
