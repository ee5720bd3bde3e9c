package app.core

import android.content.Context
import jp.co.welnolia.cardapp.data.AppPrefs

/**
 * The top page's presenter (AttachedFragment, built by ComponentFactory3): loads the current card's top info through
 * the repository (ApiResponseHandler4 hands the answer to the screen, a [ScheduleListener]) and, for the payment
 * state's deadline, its calendar (ApiCallbackHandler); a card whose session has ended and that logs in by itself is
 * logged in again with its auto-login key (ApiResultHandler2), then the top page is loaded again.
 */
class AppServiceLocator(
    val context: Context,
    private val configProvider: ConfigProvider,
    private val calendarModel: CalendarModel,
    preferences: Preferences?,
    dependency: ServiceDependency?,
    clockSource: ClockSource?,
    loginModel: LoginModel
) {
    private var view: ScheduleListener? = null

    fun attach(view: ScheduleListener) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /** Loads the current card's top page (with the loading shown when asked), and its calendar when asked. */
    fun load(showProgress: Boolean, withCalendar: Boolean = false, completion: CompletionCallback? = null) {
        val card = currentCard() ?: return
        if (showProgress) view?.onStart()
        configProvider.topInfo(card, ApiResponseHandler4(this, completion, card))
        if (withCalendar) configProvider.calendar(ApiCallbackHandler(this))
    }

    private fun currentCard(): LoginSession? = (calendarModel as DefaultCalendarModel).getCurrentCard()

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            val locator = args[0] as AppServiceLocator
            when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
                // the session ended: the card logs in again by itself
                20 -> locator.currentCard()?.let { locator.configProvider.autoLogin(it, ApiResultHandler2(locator)) }
                21 -> return AppPrefs.get(locator.context)
                22 -> return locator.view
                // load with its defaults (Kotlin's mask: bit 1 the calendar, bit 2 the completion)
                31 -> locator.load(
                    args[1] as Boolean,
                    if (args[4] as Int and 2 != 0) false else args[2] as Boolean,
                    if (args[4] as Int and 4 != 0) null else args[3] as CompletionCallback?
                )
            }
            return null
        }

        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = dispatchStatic(code, *args)
    }
}

/** The presenter's fifth injected type (ComponentFactory3 names it by a hidden string); no provider gives one. */
interface ServiceDependency

/** What a top-page load tells when its answer has come (ApiResponseHandler4): the pull-to-refresh ends. */
fun interface CompletionCallback {
    fun cancel()
}

/** The login tracker that ApiResultHandler2 reads from the presenter by hidden names. */
interface LoginTracker

/** ApiResultHandler2's name for a member card: a card moving to a new ID (ID_HIKITUGI) is restricted. */
typealias RestrictedSession = CardSession

fun CardSession.isRestricted(): Boolean = isCardTransition

/** ApiResponseHandler4's name for a card that logs in again by itself when its session ends. */
fun LoginSession.isPrimary(): Boolean = autoLoginFlag

/** ApiResultHandler2's name for starting the session of a card that has logged in (activate). */
fun LoginSession.complete() = activate()
