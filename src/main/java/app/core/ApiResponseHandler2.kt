/*
 * Turns API callbacks for a login session into calls on a SessionListener, which each method
 * fetches afresh through ServiceHandle2.dispatch with code 304082 and the presenter. Casting to a
 * nullable listener means a null result skips the call. Both error paths report a message string
 * through onNameChanged. A successful response with data first goes through dispatch, prepare and
 * save. A card transition then ends with onValueChanged; otherwise the listener gets onStop2
 * followed by onEvent.
 */
package app.core

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

class ApiResponseHandler2(val presenter:  ServiceHandle2) :
    ResponseCallback<LoginSession> {
    override fun onFinish() {
        val listener = ServiceHandle2.dispatch(
            304082,
            this.presenter
        ) as SessionListener?
        listener?.onFinish()
    }

    override fun onApiError(error: ApiError) {
        val listener = ServiceHandle2.dispatch(
            304082,
            this.presenter
        ) as SessionListener?
        listener?.onNameChanged(
            this.presenter.getContext()
                .getString(error.messageRes)
        )
    }

    override fun onSuccess(response: ApiResponse) {
        val listener = ServiceHandle2.dispatch(
            304082,
            this.presenter
        ) as SessionListener?
        listener?.onPause()
    }

    /**
     * A null server message falls back to the localized system-error text.
     */
    override fun onErrorResponse(error: ApiResponse, errors: ErrorResponse) {
        val listener = ServiceHandle2.dispatch(
            304082,
            this.presenter
        ) as SessionListener?
        listener?.onNameChanged(
            errors.message
                ?: this.presenter.getContext().getString(
                    ApiError.SYSTEM_ERROR.messageRes
                )
        )
    }

    override fun onSuccessWithData(response: ApiResponse, data: LoginSession) {
        val session = data
        // This dispatch receives the session before it is prepared or saved.
        ServiceHandle2.dispatch(236509, this.presenter, session)
        session.prepare()
        this.presenter.getCalendar().saveSession(session)
        // A card transition returns early, so onStop2 and onEvent are never called for it.
        if (session is CardSession && session.isCardTransition) {
            val listener = ServiceHandle2.dispatch(
                304082,
                this.presenter
            ) as SessionListener?
            listener?.onValueChanged(response.ERR_MESSAGE ?: "")
            return
        }
        val listener = ServiceHandle2.dispatch(
            304082,
            this.presenter
        ) as SessionListener?
        listener?.onStop2()
        val responseListener = ServiceHandle2.dispatch(
            304082,
            this.presenter
        ) as SessionListener?
        responseListener?.onEvent(session)
    }
}
