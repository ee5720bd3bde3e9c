package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.domain.CardType

/**
 * Presenter of the card login screen (CardAuthFragment): checks the card's type by its ID and password, logs an OMC
 * card in and hands each answer to the screen through ApiResultCallback and ApiCallback; a card that logs in is
 * stored, made the current card, and counted.
 */
class CardAuthenticatePresenter(
    val context: Context,
    private val configProvider: ConfigProvider,
    private val sessions: DefaultCalendarModel,
    private val loginModel: LoginModel
) {
    private var view: CardView2? = null

    fun attach(view: CardView2) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    /** Checks the card's type first: its answer (ApiResultCallback, code 7) logs an OMC card in. */
    fun login(id: String, password: String, remember: Boolean) {
        view?.hideProgress()
        configProvider.cardType(id, password, ApiResultCallback(this, id, password, remember))
    }

    /** The login of an OMC card, once its type is known (codes 7 and 10). */
    private fun loginOmc(id: String, password: String, remember: Boolean) {
        configProvider.login(id, password, remember, loginCallback())
    }

    /** ApiCallback, storing the card before the screen hears of it. */
    fun loginCallback(): ResponseCallback<LoginSession> {
        val screen = ApiCallback(this)
        return object : ResponseCallback<LoginSession> by screen {
            override fun onSuccessWithData(response: ApiResponse, data: LoginSession) {
                sessions.saveCard(data)
                sessions.setCurrentCard(data)
                loginModel.countLogin()
                screen.onSuccessWithData(response, data)
            }
        }
    }

    companion object {
        /** 6: the presenter's screen, as ApiCallback asks for it. */
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            6 -> (args[0] as CardAuthenticatePresenter).view
            else -> null
        }

        /**
         * The card type check's callbacks: CardFlowCallback's codes 9 (the screen) and 10 (an OMC card: log it in with its
         * ID, password and remember flag), ApiResultCallback's 6 (the screen) and 7 (the type found: an OMC card logs in,
         * another type can't, as CardFlowCallback tells it).
         */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            6, 9 -> (args[0] as CardAuthenticatePresenter).view
            7 -> {
                val presenter = args[0] as CardAuthenticatePresenter
                if (args[1] == CardType.OMC_Plus) presenter.loginOmc(args[2] as String, args[3] as String, args[4] as Boolean)
                else presenter.view?.showMessage(presenter.context.getString(ApiError.SYSTEM_ERROR.messageRes))
            }
            10 -> (args[0] as CardAuthenticatePresenter).loginOmc(args[2] as String, args[3] as String, args[4] as Boolean)
            else -> null
        }

        @JvmStatic
        fun call(code: Int, args: Array<Any?>): Any? = dispatchStatic(code, *args)
    }
}

/** ApiCallback's name for the login presenter. */
typealias CardHost = CardAuthenticatePresenter

typealias CardPresenter = CardAuthenticatePresenter
