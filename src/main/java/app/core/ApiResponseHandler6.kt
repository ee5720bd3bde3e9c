/*
 * Turns each outcome of an API call into events on the presenter's relay subjects. Every path
 * except session expiry first pushes false to isDataLoadedPublishSubject, then emits the error
 * text, a PopupResult or the returned data, so observers see the loading state change before the
 * result arrives.
 */
package app.core

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.api.ResponseCode

/**
 * api呼び出し後の処理
 */
class ApiResponseHandler6(val host: CalendarPresenter, val session: ResponseContext) : ResponseHandler<ItemType> {

    override fun onApiError(e: ApiError) {
        host.isDataLoadedPublishSubject.accept(false)
        host.apiErrorTextSubject.accept(host.context.getString(e.messageRes))
    }

    override fun onSuccess(response: ApiResponse) {

        host.isDataLoadedPublishSubject.accept(false)

        host.popupResultSubject.accept(PopupResult)
    }

    override fun onSuccessWithData(response: ApiResponse, data: ItemType) {

        host.isDataLoadedPublishSubject.accept(false)

        host.responsePublishSubject.accept(data)
    }

    override fun onErrorResponse(response: ApiResponse, error: ErrorResponse) {

        // セッション切れ判定
        if(error.code == ResponseCode.CONNECTION_EXPIRED) {

            // An expired session clears the session flags and emits a finish event, returning
            // before the loading subject is touched.
            session.resetFlags()

            host.finishPublishSubject.accept(PopupResult)
            return
        }

        // メッセージが返っていなければシステムエラー
        val message = error.message ?: host.context.getString(ApiError.SYSTEM_ERROR.messageRes)

        // Runs only for non-expiry errors, after the message has fallen back to the system error
        // text.
        host.isDataLoadedPublishSubject.accept(false)

        host.apiErrorTextSubject.accept(message)
    }
}
