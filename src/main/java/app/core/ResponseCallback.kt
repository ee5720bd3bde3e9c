package app.core

import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ErrorResponse

/**
 * What a presenter hears of one API call ([ResponseDispatcher] calls it): the start, then one of the answers (the
 * app must be updated first, the data, an error answer, a failed call), then the finish.
 */
interface ResponseCallback<T> {

    fun onStart() {
    }

    /** The answer asks for a newer app version (AP_OLD_VER above this one). */
    fun onSuccess(response: ApiResponse)

    fun onSuccessWithData(response: ApiResponse, data: T)

    /** The answer's code is not SUCCESS: the code and the server's message. */
    fun onErrorResponse(response: ApiResponse, error: ErrorResponse)

    /** The call failed (network, timeout) or its answer was not valid. */
    fun onApiError(error: ApiError)

    fun onFinish() {
    }
}

/** The same callback as ApiResultHandler, ApiResultCallback and ApiResponseHandler7 name it. */
typealias ResponseHandler<T> = ResponseCallback<T>
