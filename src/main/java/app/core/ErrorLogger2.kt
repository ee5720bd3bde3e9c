package app.core

import android.util.Log

/** Logs what the API models' validation rejects (the code names the check that failed). */
object ErrorLogger2 {
    private const val TAG = "ApiResponse"

    fun logError(code: Int, message: String?) {
        Log.e(TAG, "$code: $message")
    }

    fun log(code: Int, message: String?) {
        logError(code, message)
    }

    fun log(code: Int, error: Throwable) {
        Log.e(TAG, code.toString(), error)
    }
}
