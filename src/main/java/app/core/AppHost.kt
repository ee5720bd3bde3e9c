package app.core

/** The presenter ApiResponseHandler answers to: it hands on to its screen (code 9), when one is attached. */
class AppHost(var ui: UiListener? = null) {
    companion object {
        @JvmStatic
        fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0xcf39c92e.toInt() xor SeedProvider.getIntKey())) {
            9 -> (args[0] as AppHost).ui
            else -> null
        }
    }
}

/** The screen of an AppHost: what ApiResponseHandler tells it of a call. */
interface UiListener {
    fun onDataLoaded()
    fun onRequestSucceeded()
    fun onResponseWithoutData()
    fun hideLoading()
    fun showWarning(message: String)
    fun showErrorMessage(message: String)
}

/** The data a call sends and gets back (ApiResponseHandler): told once it has been stored. */
interface ApiData {
    fun onStored()
}

/** Data whose answer may carry a warning to show (ApiResponseHandler). */
interface WarningData : ApiData {
    fun hasWarning(): Boolean
}

/** Where an AppHost stores a call's data (ApiResponseHandler reaches it by hidden names). */
interface DataConsumer
