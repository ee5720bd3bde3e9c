package app.core

import android.content.Context
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.domain.CardType

/**
 * Presenter of the card input screen (CardInputActivity): checks the entered card number with the API and tells
 * the screen the card's type (it then goes on with it), or why the number can't be registered; the progress dialog
 * shows while the call runs.
 */
class CardInputPresenter(private val context: Context, private val configProvider: ConfigProvider) {
    private var view: CardInputScreen? = null

    fun attach(view: CardInputScreen) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun checkCardNumber(cardNumber: String) {
        configProvider.vtCheck(cardNumber, object : ResponseCallback<CardType?> {
            override fun onStart() {
                view?.clear()
            }

            override fun onFinish() {
                view?.reset()
            }

            override fun onSuccess(response: ApiResponse) {
                view?.showError(context.getString(ApiError.SYSTEM_ERROR.messageRes))
            }

            override fun onSuccessWithData(response: ApiResponse, data: CardType?) {
                if (data != null) view?.setCardType(data) else view?.showError(response.ERR_MESSAGE ?: "")
            }

            override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {
                view?.showError(error.message ?: context.getString(ApiError.SYSTEM_ERROR.messageRes))
            }

            override fun onApiError(error: ApiError) {
                view?.showError(context.getString(error.messageRes))
            }
        })
    }
}
