package app.core

import android.content.Context
import jp.co.welnolia.cardapp.data.AppPrefs
import jp.co.welnolia.cardapp.extensions.toApiError
import jp.co.welnolia.cardapp.model.api.ApiError
import jp.co.welnolia.cardapp.model.api.ApiResponse
import jp.co.welnolia.cardapp.model.api.ApiResponseWithAppVer
import jp.co.welnolia.cardapp.model.api.ErrorResponse
import jp.co.welnolia.cardapp.model.api.ResponseCode

/**
 * Hands one API answer to a presenter's [ResponseCallback]: a required app update (AP_OLD_VER above this app's
 * version), an error answer (code other than SUCCESS), an answer that fails its own validation (system error) or
 * the answer's data; a failed call as its ApiError (network, timeout, system: toApiError reads the failure's cause, so a
 * failure that comes unwrapped is wrapped first). The latest version an answer names is
 * kept in AppPrefs.
 */
class ResponseDispatcher<R : ApiResponse, T>(
    private val context: Context,
    private val callback: ResponseCallback<T>,
    private val data: (R) -> T
) : Observer2<R> {

    override fun onSubscribe(d: Disposable) {
        callback.onStart()
    }

    override fun onSuccess(response: R) {
        if (response is ApiResponseWithAppVer) response.AP_NEW_VER?.let { AppPrefs.get(context).setLatestAppVersion(it) }
        when {
            response is ApiResponseWithAppVer && isOlderThan(response.AP_OLD_VER) -> callback.onSuccess(response)
            response.ANS_CD != ResponseCode.SUCCESS ->
                callback.onErrorResponse(response, ErrorResponse(response.ANS_CD, response.ERR_MESSAGE))
            !response.validate() -> callback.onApiError(ApiError.SYSTEM_ERROR)
            else -> callback.onSuccessWithData(response, data(response))
        }
        callback.onFinish()
    }

    override fun onError(e: Throwable) {
        callback.onApiError((if (e is Exception && e.cause != null) e else Exception(e)).toApiError())
        callback.onFinish()
    }

    /** Whether this app's version is below [version] ("1.2.3"; compared number by number). */
    private fun isOlderThan(version: String?): Boolean {
        if (version == null) return false
        val current = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: return false
        val a = current.split('.').map { it.toIntOrNull() ?: 0 }
        val b = version.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff < 0
        }
        return false
    }
}
