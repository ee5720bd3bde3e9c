package app.core

import android.content.Context

/**
 * Presenter of StartFragment (a stored card's sign-in), built by ServiceFactory2; its login answers reach the screen
 * (a SessionListener) through ApiResponseHandler2.
 */
class ServiceHandle2(
    private val context: Context,
    private val configProvider: ConfigProvider,
    private val calendar: CalendarModel
) {
    private var view: SessionListener? = null
    private var session: LoginSession? = null

    fun getContext(): Context = context

    fun getCalendar(): CalendarModel = calendar

    fun attach(view: SessionListener) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /** Signs a stored card in again with its auto-login key (the component's repository); ApiResponseHandler2 tells the screen. */
    fun login(card: LoginSession) = configProvider.autoLogin(card, ApiResponseHandler2(this))

    companion object {
        /** 7: the card the answer signed in; 8: the presenter's screen. */
        @JvmStatic
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            7 -> { (args[0] as ServiceHandle2).session = args[1] as LoginSession?; null }
            8 -> (args[0] as ServiceHandle2).view
            else -> null
        }
    }
}
