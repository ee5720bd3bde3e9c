package app.core

import android.content.Context

/**
 * The presenter a card's login calls answer to (ApiErrorHandler, ApiResultHandler, which also call it
 * LoginSessionHost): its context (code 9) and the store of what the calls answered (code 10).
 */
class SessionHost(val context: Context, val store: CardSessionStore) {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val host = args[0] as SessionHost
            return when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                9 -> host.context
                10 -> host.store
                else -> null
            }
        }

        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
    }
}

typealias LoginSessionHost = SessionHost

/** What a card's login calls answered: the card, its identifier code, the authentication text or the error message. */
class CardSessionStore {
    var session: LoginSession? = null
    var identifier: String? = null
    var authText: String? = null
    var errorMessage: String? = null

    fun setIdentifierCode(code: String) {
        identifier = code
    }

    fun setNinshoMoji(text: String) {
        authText = text
    }

    fun copyFrom(session: LoginSession) {
        this.session = session
    }

    fun loadSession(): LoginSession? = session

    fun showErrorMessage(message: String) {
        errorMessage = message
    }

    fun clearSession() {
        session = null
    }

    fun clearAll() {
        session = null
        identifier = null
        authText = null
        errorMessage = null
    }
}
