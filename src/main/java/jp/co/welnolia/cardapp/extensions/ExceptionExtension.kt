/*
 * Maps an exception to an ApiError by looking at its cause, not at the exception itself.
 */
package jp.co.welnolia.cardapp.extensions

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.welnolia.cardapp.model.api.ApiError

internal fun Exception.toApiError(): ApiError {
    // ConnectException and UnknownHostException give NETWORK_ERROR, SocketTimeoutException gives
    // TIMEOUT, and any other cause, including null, gives SYSTEM_ERROR.
    return when (cause) {
        is ConnectException, is UnknownHostException -> ApiError.NETWORK_ERROR
        is SocketTimeoutException -> ApiError.TIMEOUT
        else -> ApiError.SYSTEM_ERROR
    }
}
